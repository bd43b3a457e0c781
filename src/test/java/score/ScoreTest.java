/*
 * Tests Score's file-backed victory tally. loadScore reads a competitor list from a path, addScore
 * records one win for a name, and saveScore writes the list back and reports success as a boolean.
 * Each test gets a fresh temporary folder, so no file carries over between tests.
 */
package score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import score.Score.Competitor;

public class ScoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void addsAVictoryAndKeepsItOnFile() throws Exception {
		String file = new File(folder.getRoot(), "score.dat").getPath();
		List<Competitor> scores = Score.addScore(Score.loadScore(file), "Jordan");
		assertTrue(Score.saveScore(file, scores));

		// A second win for Jordan raises the count to 2 rather than adding a duplicate entry, and
		// Ana is appended after.
		scores = Score.addScore(Score.addScore(Score.loadScore(file), "Jordan"), "Ana");
		assertEquals("[Jordan : 2, Ana : 1]", scores.toString());
		assertTrue(Score.saveScore(file, scores));
		assertEquals("[Jordan : 2, Ana : 1]", Score.loadScore(file).toString());
	}

	@Test
	public void missingOrUnreadableFileLoadsEmptyAndUnwritableOneIsNotSaved() throws Exception {
		// Three arbitrary bytes make a file loadScore cannot read as a score list, so it must load
		// as empty.
		File garbage = folder.newFile();
		Files.write(garbage.toPath(), new byte[] {1, 2, 3});

		assertTrue(Score.loadScore(new File(folder.getRoot(), "none.dat").getPath()).isEmpty());
		assertTrue(Score.loadScore(garbage.getPath()).isEmpty());
		// The folder path itself cannot be written as a file, so saveScore must return false
		// instead of throwing.
		assertFalse(Score.saveScore(folder.getRoot().getPath(), Score.loadScore(garbage.getPath())));
	}
}
