package dormerix.game;

import javax.microedition.lcdui.Graphics;

import dormerix.common.Globals;
import dormerix.f.BackgroundScreen;
import dormerix.graphics.Renderer;
import dormerix.system.OptionsScreen;

/**
 * The running game: its board, its time and the marker that the HUD moves.
 */
public final class Engine {

    public static BoardMarker boardMarker = new BoardMarker();
    public static boolean paused;
    public static int gameMode;
    public static int level;
    public static boolean running;
    private static float elapsed;

    /**
     * A new board of the level, the level's time, no score, the marker on the top-left cell.
     */
    public static void start() {
        BoardData.fill(LevelData.kinds[level]);
        GameData.time = LevelData.seconds[level];
        ScoreData.init();
        boardMarker = new BoardMarker();
        elapsed = 0;
        paused = false;
        running = true;
    }

    /**
     * Counts the time down in whole seconds while the game runs; at 0 it ends.
     */
    public static void update(float delta) {
        if (!running || paused) {
            return;
        }
        elapsed += delta;
        while (elapsed >= 1 && GameData.time > 0) {
            elapsed -= 1;
            GameData.time--;
        }
        if (GameData.time == 0) {
            end();
        }
    }

    /**
     * The main menu comes back, with its track.
     */
    public static void end() {
        running = false;
        OptionsScreen.playMusic();
        Globals.startMenu();
    }

    /**
     * Draws the jewels, the bursts, the picked jewel and the marker.
     */
    public static void paint() {
        if (!running) {
            return;
        }
        BackgroundScreen.paintBackgroundTiles();
        int size = BoardData.jewels[0].getWidth() + 2;
        int left = (Globals.screenWidth - size * BoardData.SIZE) / 2;
        int top = (Globals.screenHeight - size * BoardData.SIZE) / 2;
        for (int c = 0; c < BoardData.SIZE; c++) {
            for (int r = 0; r < BoardData.SIZE; r++) {
                Renderer.drawImage(BoardData.jewels[BoardData.grid[c][r]], left + c * size + 1, top + r * size + 1, Graphics.TOP|Graphics.LEFT);
                if (BoardData.burst[c][r]) {
                    Renderer.drawImage(EffectData.burst, left + c * size + size / 2, top + r * size + size / 2, Graphics.VCENTER|Graphics.HCENTER);
                }
            }
        }
        Graphics g = Renderer.graphics;
        if (boardMarker.pickedCol >= 0) {
            g.setColor(0xFFD040);
            g.drawRect(left + boardMarker.pickedCol * size, top + boardMarker.pickedRow * size, size - 1, size - 1);
        }
        g.setColor(0xFFFFFF);
        g.drawRect(left + boardMarker.col * size, top + boardMarker.row * size, size - 1, size - 1);
    }
}
