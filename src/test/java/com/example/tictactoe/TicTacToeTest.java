/*
 * Robolectric tests that start the TicTacToe activity through its lifecycle with setup(), then
 * check what the user sees. One test taps the centre button and reads the text of all nine board
 * buttons, and the other checks that the options menu inflates. Each test builds its own activity,
 * so no state passes between them.
 */
package com.example.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

	/**
	 * All nine board button ids, so the tap test can check every cell, not only the tapped one.
	 */
	private static final int[] BUTTONS = {R.id.button11, R.id.button21, R.id.button31,
			R.id.button12, R.id.button22, R.id.button32,
			R.id.button13, R.id.button23, R.id.button33};

	@Test
	public void tappedCellShowsMarkAndOthersStayBlank() {
		TicTacToe activity = Robolectric.buildActivity(TicTacToe.class).setup().get();
		activity.findViewById(R.id.button22).performClick();
		for (int id : BUTTONS) {
			String text = ((Button) activity.findViewById(id)).getText().toString();
			// Only the tapped centre cell may show "[.]"; the other eight must stay empty.
			assertEquals(id == R.id.button22 ? "[.]" : "", text);
		}
	}

	@Test
	public void optionsMenuInflates() {
		TicTacToe activity = Robolectric.buildActivity(TicTacToe.class).setup().get();
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}
}
