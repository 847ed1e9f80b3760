/*
 * Holds the current game's score; Engine.start resets it and BoardData.resolve adds to it.
 */
package dormerix.game;

public final class ScoreData {

    public static int score;

    public static void init() {
        score = 0;
    }
}
