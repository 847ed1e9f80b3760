/*
 * Tests swaps and marker moves straight on the static board and score state, with no display. Each
 * test calls layOut for a known grid, then drives a BoardMarker through onSelect and the arrow
 * handlers.
 */
package dormerix.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {

    /**
     * Lays out a board with no line: (column + 2 * row) % 5. Row 7 reads 4 0 1 2 3 4 0 1, row 6
     * 2 3 4 0 1 2 3 4.
     */
    public static void layOut() {
        BoardData.fill(5);
        ScoreData.init();
        for (int c = 0; c < BoardData.SIZE; c++) {
            for (int r = 0; r < BoardData.SIZE; r++) {
                BoardData.grid[c][r] = (c + 2 * r) % 5;
            }
        }
    }

    /**
     * Picks one cell and then the other with two onSelect calls, moving the marker in between as a
     * key would.
     */
    private static BoardMarker swap(int col, int row, int toCol, int toRow) {
        BoardMarker marker = new BoardMarker();
        marker.col = col;
        marker.row = row;
        marker.onSelect();
        marker.col = toCol;
        marker.row = toRow;
        marker.onSelect();
        return marker;
    }

    @Test
    public void aChainFormsAfterTheFall() {
        layOut();
        // Row 7 becomes 4 4 2 2 and row 6 becomes 0 2 4 0 in their first four columns, so swapping
        // the two cells of column 2 gives 4 4 4 below 0 2 2.
        BoardData.grid[1][7] = 4;
        BoardData.grid[2][7] = 2;
        BoardData.grid[1][6] = 2;
        BoardData.grid[0][6] = 0;
        // The swap lines up 4 4 4 in row 7; what falls there reads 0 2 2 beside the 2 of column 3.
        swap(2, 7, 2, 6);
        int[] row7 = new int[4];
        for (int c = 0; c < 4; c++) {
            row7[c] = BoardData.grid[c][7];
        }
        assertArrayEquals(new int[] {0, 1, 2, 0}, row7);
        assertTrue(ScoreData.score >= 6);
    }

    @Test
    public void aSwapThatDestroysNothingIsUndoneAndAnotherCellIsPickedInstead() {
        layOut();
        BoardMarker marker = swap(0, 0, 1, 0);
        assertEquals(0, BoardData.grid[0][0]);
        assertEquals(1, BoardData.grid[1][0]);
        assertEquals(0, ScoreData.score);
        // The marker picks column 1 again; selecting column 3, which is not next to it, must pick
        // that cell rather than swap.
        marker.onSelect();
        marker.col = 3;
        marker.onSelect();
        assertEquals(3, marker.pickedCol);
    }

    @Test
    public void theMarkerStopsAtTheEdges() {
        layOut();
        BoardMarker marker = new BoardMarker();
        marker.onUp();
        marker.onLeft();
        assertEquals(0, marker.col + marker.row);
        // SIZE presses each way more than cross the board, so the marker must stop at the last row
        // and column.
        for (int i = 0; i < BoardData.SIZE; i++) {
            marker.onDown();
            marker.onRight();
        }
        assertEquals(BoardData.SIZE - 1, marker.col);
        assertEquals(BoardData.SIZE - 1, marker.row);
    }
}
