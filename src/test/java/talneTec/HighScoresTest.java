/*
 * Checks the high-score file and dialog in one shared two-player game. The file is written
 * directly to set up each case and read back to see what the game saved or cleared.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 7 and 8: the high-score list, its clearing, and the scores saved on New Game. */
class HighScoresTest {

	private static OuterFrame frame;

	@BeforeAll
	static void startGame() {
		frame = GameDriver.start(false, "Ann", "Bob");
	}

	@Test
	void newGameSavesNamedPlayersWhoWonAGame() throws IOException {
		// Emptied first, so the file can hold only this round's result.
		Files.writeString(GameDriver.HIGH_SCORES, "");
		GameDriver.play(GameDriver.PLAYER1_WINS);
		GameDriver.answer("Game Over!", "New Game");
		GameDriver.choosePlayers(false, "Ann", "Bob");

		// Only Ann is expected, as one "name : games" line.
		assertEquals("Ann : 1\n", Files.readString(GameDriver.HIGH_SCORES), "Bob won no game");
	}

	@Test
	void highScoresListsHighestFirstAndClearScoresAsksFirst() throws IOException {
		// Written out of order with a tie at 1: the dialog must show Dee's 3 first, then Cy and Ed
		// in their file order.
		Files.writeString(GameDriver.HIGH_SCORES, "Cy : 1\nDee : 3\nEd : 1\n");
		GameDriver.menu(frame, "High Scores...");
		Window dialog = GameDriver.window(w -> w instanceof HighScoreDialog);
		// The labels are static and kept, so the same array shows the changes after each Clear
		// Scores.
		JLabel[] labels = HighScoreDialog.getLabels();
		assertEquals("Dee : 3", labels[0].getText());
		assertEquals("Cy : 1", labels[1].getText());
		assertEquals("Ed : 1", labels[2].getText(), "the same score keeps both names");

		GameDriver.click(GameDriver.button(dialog, "Clear Scores"));
		GameDriver.answer("Confirm Clear High Scores", "No");
		assertEquals("Dee : 3", labels[0].getText());
		// By now the file holds the list in the dialog's sorted order, and No has left it in
		// place.
		assertEquals("Dee : 3\nCy : 1\nEd : 1\n", Files.readString(GameDriver.HIGH_SCORES));

		GameDriver.click(GameDriver.button(dialog, "Clear Scores"));
		GameDriver.answer("Confirm Clear High Scores", "Yes");
		assertEquals("", labels[0].getText());
		// Yes empties both the first label and the file.
		assertEquals("", Files.readString(GameDriver.HIGH_SCORES));
		GameDriver.click(GameDriver.button(dialog, "OK"));
	}
}
