package dormerix.game;

/**
 * The cell that the keypad points at, and the jewel picked to be swapped.
 */
public final class BoardMarker {

    public int col;
    public int row;
    public int pickedCol = -1;
    public int pickedRow;

    public void onUp() {
        if (row > 0) {
            row--;
        }
        moved();
    }

    public void onDown() {
        if (row < BoardData.SIZE - 1) {
            row++;
        }
        moved();
    }

    public void onLeft() {
        if (col > 0) {
            col--;
        }
        moved();
    }

    public void onRight() {
        if (col < BoardData.SIZE - 1) {
            col++;
        }
        moved();
    }

    private void moved() {
        BoardData.burst = new boolean[BoardData.SIZE][BoardData.SIZE];
    }

    /**
     * On a neighbour of the picked jewel it swaps the two, and undoes the swap where it destroys
     * nothing; on any other cell it picks that one.
     */
    public void onSelect() {
        if (pickedCol < 0 || Math.abs(col - pickedCol) + Math.abs(row - pickedRow) != 1) {
            pickedCol = col;
            pickedRow = row;
            return;
        }
        swap();
        if (BoardData.resolve() == 0) {
            swap();
        }
        pickedCol = -1;
    }

    private void swap() {
        int[][] grid = BoardData.grid;
        int kind = grid[col][row];
        grid[col][row] = grid[pickedCol][pickedRow];
        grid[pickedCol][pickedRow] = kind;
    }
}
