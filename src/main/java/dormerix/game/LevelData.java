package dormerix.game;

public final class LevelData {

    public static int[] seconds;
    public static int[] kinds;

    /**
     * Each level's seconds and number of jewel kinds. Play starts level 0, the only one.
     */
    public static void init() {
        seconds = new int[] { 90 };
        kinds = new int[] { 5 };
    }
}
