package talneTec;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Window;

import javax.swing.JEditorPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 11 and 12: the rules page and, from the About dialog, the license page. */
class HelpTest {

	private static OuterFrame frame;

	@BeforeAll
	static void startGame() {
		frame = GameDriver.start(false, "Ann", "Bob");
	}

	@Test
	void viewRulesShowsTheRulesPage() {
		GameDriver.menu(frame, "View Rules");

		assertShowsPage(GameDriver.window("Rules - Ultimate Tic-Tac-Toe"), "Three won boards in a row win the round");
	}

	@Test
	void aboutLicenseShowsTheLicensePage() {
		GameDriver.menu(frame, "About Ultimate Tic-Tac-Toe");
		GameDriver.answer("About Ultimate Tic-Tac-Toe", "License");

		assertShowsPage(GameDriver.window("Ultimate Tic-Tac-Toe License"), "Creative Commons License");
		GameDriver.answer("About Ultimate Tic-Tac-Toe", "OK");
	}

	/** The page loads on a thread of its own, so the text is waited for. */
	private static void assertShowsPage(Window window, String text) {
		JEditorPane pane = GameDriver.find(window, JEditorPane.class, p -> true);
		GameDriver.waitUntil(() -> pane.getText().contains(text) || pane.getText().contains("Could not load"));
		assertFalse(pane.getText().contains("Could not load"), pane.getText());
	}
}
