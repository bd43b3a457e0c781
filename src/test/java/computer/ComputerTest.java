/*
 * Checks the move that Computer and MrComputer pick on boards built from lists of X and O cell
 * numbers. Each case builds a fresh board and compares getSolution's returned cell number with the
 * expected move. The cases cover a short scripted game, taking a win before a block, blocking, and
 * falling back to the lowest free cell.
 */
package computer;

import static org.junit.Assert.assertEquals;

import game.TicTacToeFrame;
import org.junit.Test;

public class ComputerTest {

	/**
	 * Places every X before any O, passing the cell number as the first coordinate and 0 as the
	 * second. A repeated cell makes setX or setO throw, hence the throws clause.
	 */
	private static TicTacToeFrame board(int[] xs, int[] os) throws Exception {
		TicTacToeFrame frame = TicTacToeFrame.fromEmpty();
		for (int x : xs) frame = frame.setX(x, 0);
		for (int o : os) frame = frame.setO(o, 0);
		return frame;
	}

	@Test
	public void playsOAgainstTheScriptedGame() throws Exception {
		// The game of Computer.main: X on 8, 4 then 3; O answers 0, 1 and wins on 2.
		assertEquals(0, Computer.getSolution(board(new int[] {8}, new int[] {}), false));
		assertEquals(1, Computer.getSolution(board(new int[] {8, 4}, new int[] {0}), false));
		assertEquals(2, Computer.getSolution(board(new int[] {8, 4, 3}, new int[] {0, 1}), false));
	}

	@Test
	public void winsFirstThenBlocksThenTakesLowestFreeCell() throws Exception {
		// X can win on 6 and must also block O on 7: the win comes first.
		assertEquals(6, Computer.getSolution(board(new int[] {0, 3}, new int[] {1, 4}), true));
		// With X on 3 and 4 and no O at all, the expected answer is 5, the cell after them.
		assertEquals(5, Computer.getSolution(board(new int[] {3, 4}, new int[] {}), false));
		// X holds 0 and 8, O holds 3 and 4, and the expected move is 5, next to O's pair.
		assertEquals(5, Computer.getSolution(board(new int[] {0, 8}, new int[] {3, 4}), true));
		// Only O on 4 and nothing to win or block, so the lowest free cell, 0, is expected.
		assertEquals(0, Computer.getSolution(board(new int[] {}, new int[] {4}), true));
	}

	@Test
	public void mrComputerBlocksOnEveryCellAndWinsFirst() throws Exception {
		// MrComputer gives 5 here, the same answer Computer gives for this board.
		assertEquals(5, MrComputer.getSolution(board(new int[] {3, 4}, new int[] {}), false));
		// X on 2 and 4 leads to 6, the third cell of the 2, 4, 6 set.
		assertEquals(6, MrComputer.getSolution(board(new int[] {2, 4}, new int[] {}), false));
		assertEquals(2, MrComputer.getSolution(board(new int[] {8, 4, 3}, new int[] {0, 1}), false));
	}
}
