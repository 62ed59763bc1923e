package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 10: closing the game window quits the game and saves the high scores. */
class ExitTest {

	/** Runs in a JVM of its own, as the game quits it: Ann wins a round, then the window is closed. */
	public static void main(String[] args) {
		OuterFrame frame = GameDriver.start(false, "Ann", "Bob");
		GameDriver.play(GameDriver.PLAYER1_WINS);
		GameDriver.answer("Game Over!", "Play Again");
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
	}

	@Test
	void closingTheWindowQuitsAndSavesTheHighScores(@TempDir Path dir) throws Exception {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), ExitTest.class.getName())
				.directory(dir.toFile()).inheritIO().start();
		boolean quit = game.waitFor(60, TimeUnit.SECONDS);
		game.destroyForcibly();

		assertTrue(quit, "the game did not quit");
		assertEquals(0, game.exitValue());
		assertEquals("Ann : 1\n", Files.readString(dir.resolve(GameDriver.HIGH_SCORES)));
	}
}
