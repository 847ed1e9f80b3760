package dormerix.game;

import java.util.Random;

import dormerix.graphics.Image;
import dormerix.graphics.ImageLoader;

/**
 * The board: grid[column][row] holds a jewel's kind, burst marks the cells that the last swap
 * destroyed.
 */
public final class BoardData {

    public static final int SIZE = 8;
    public static Image[] jewels;
    public static int[][] grid;
    public static boolean[][] burst;
    private static int kinds;
    private static Random random = new Random();

    /**
     * One image a kind of jewel.
     */
    public static void init() {
        jewels = new Image[5];
        for (int i = 0; i < jewels.length; i++) {
            jewels[i] = ImageLoader.load("/game/jewel" + i + ".png");
        }
    }

    /**
     * Fills the board at random with that many kinds, and clears the lines that this forms.
     */
    public static void fill(int kinds) {
        BoardData.kinds = kinds;
        grid = new int[SIZE][SIZE];
        for (int c = 0; c < SIZE; c++) {
            for (int r = 0; r < SIZE; r++) {
                grid[c][r] = random.nextInt(kinds);
            }
        }
        resolve();
        burst = new boolean[SIZE][SIZE];
    }

    /**
     * Destroys every line of three or more equal jewels in a row or column, lets the jewels above
     * fall and fills from the top, and repeats while new lines form. Each destroyed jewel adds to
     * the score; returns how many were destroyed.
     */
    public static int resolve() {
        int destroyed = 0;
        burst = new boolean[SIZE][SIZE];
        while (true) {
            boolean[][] line = new boolean[SIZE][SIZE];
            for (int c = 0; c < SIZE; c++) {
                for (int r = 0; r < SIZE; r++) {
                    int kind = grid[c][r];
                    if (c >= 2 && grid[c - 1][r] == kind && grid[c - 2][r] == kind) {
                        line[c][r] = line[c - 1][r] = line[c - 2][r] = true;
                    }
                    if (r >= 2 && grid[c][r - 1] == kind && grid[c][r - 2] == kind) {
                        line[c][r] = line[c][r - 1] = line[c][r - 2] = true;
                    }
                }
            }
            int count = 0;
            for (int c = 0; c < SIZE; c++) {
                int to = SIZE - 1;
                for (int r = SIZE - 1; r >= 0; r--) {
                    if (line[c][r]) {
                        count++;
                        burst[c][r] = true;
                    } else {
                        grid[c][to--] = grid[c][r];
                    }
                }
                while (to >= 0) {
                    grid[c][to--] = random.nextInt(kinds);
                }
            }
            if (count == 0) {
                return destroyed;
            }
            destroyed += count;
            ScoreData.score += count;
        }
    }
}
