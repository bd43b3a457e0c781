/*
 * Tests TicTacToeFrame, a board whose X and O cells are packed into one int. Moves return new
 * frames and leave the old ones unchanged. Placing on a taken cell throws. Winners are detected
 * along a row, a column and a diagonal, and endGame turns true after nine placements.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TicTacToeFrameTest {

	@Test
	public void movesBuildNewFramesAndTheBoardPrintsBothGrids() throws Exception {
		TicTacToeFrame empty = TicTacToeFrame.fromEmpty();
		TicTacToeFrame frame = empty.setX(2, 2).setO(1, 0);

		assertEquals(0, empty.getData());
		assertTrue(frame.getX(2, 2));
		assertTrue(frame.getO(1, 0));
		assertFalse(frame.getX(1, 0));
		// setX(2, 2) lands on bit 8 and setO(1, 0) on bit 10, so the data is 0x500.
		assertEquals((1 << 8) | (1 << 10), frame.getData());
		// Each grid prints rows by the second coordinate and columns by the first. So X at (2, 2)
		// is the last cell of Tab1, and O at (1, 0) is the middle of Tab2's first row.
		assertEquals("Tab1 \nfalse false false \nfalse false false \nfalse false true \n"
				+ "Tab2 \nfalse true false \nfalse false false \nfalse false false \n", frame.toString());
	}

	@Test
	public void takenCellThrows() throws Exception {
		TicTacToeFrame frame = TicTacToeFrame.fromEmpty().setX(0, 0).setO(1, 1);
		// A cell already held by either mark is refused, and the message is checked for O placed
		// over X.
		assertEquals("Input invalide, contient deja une valeur",
				assertThrows(Exception.class, () -> frame.setO(0, 0)).getMessage());
		assertThrows(Exception.class, () -> frame.setX(1, 1));
		assertThrows(Exception.class, () -> frame.setX(0, 0));
		// main prints the empty board, then ends on its own taken-cell check.
		assertThrows(Exception.class, () -> TicTacToeFrame.main(new String[0]));
	}

	@Test
	public void winnersByRowColumnAndDiagonal() throws Exception {
		TicTacToeFrame empty = TicTacToeFrame.fromEmpty();
		TicTacToeFrame row = empty.setX(0, 1).setX(1, 1).setX(2, 1);
		TicTacToeFrame column = empty.setO(2, 0).setO(2, 1).setO(2, 2);
		TicTacToeFrame diagonal = empty.setO(2, 0).setO(1, 1).setO(0, 2);
		// The diagonal mixes two X and one O, so neither side may be reported as winner.
		TicTacToeFrame broken = empty.setX(0, 0).setX(1, 1).setO(2, 2);

		assertTrue(row.getWinnerX());
		assertFalse(row.getWinnerO());
		assertTrue(column.getWinnerO());
		assertFalse(column.getWinnerX());
		assertTrue(diagonal.getWinnerO());
		assertTrue(empty.setX(0, 0).setX(1, 1).setX(2, 2).getWinnerX());
		assertFalse(broken.getWinnerX());
		assertFalse(broken.getWinnerO());
	}

	@Test
	public void endGameAfterNinePlacements() throws Exception {
		TicTacToeFrame frame = TicTacToeFrame.fromEmpty();
		// endGame must stay false before each of the nine placements, including after X completes
		// (2, 0), (1, 1), (0, 2) on the seventh.
		for (int i = 0; i < 9; i++) {
			assertFalse(frame.endGame());
			// Step i fills x = i % 3 and y = i / 3, with X on even steps and O on odd ones.
			frame = i % 2 == 0 ? frame.setX(i % 3, i / 3) : frame.setO(i % 3, i / 3);
		}
		assertTrue(frame.endGame());
	}
}
