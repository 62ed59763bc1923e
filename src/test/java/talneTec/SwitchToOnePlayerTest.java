/*
 * Starts a two-player game, switches to one player through New Game, and renames player 2 in
 * Options, who is now the computer.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Container;
import java.awt.Window;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** After a two-player start, New Game with one player lets Options rename the computer. */
class SwitchToOnePlayerTest {

	@Test
	void optionsActOnTheComputerAfterNewGameWithOnePlayer() {
		OuterFrame frame = GameDriver.start(false, "Ann", "Bob");
		GameDriver.menu(frame, "New Game");
		GameDriver.choosePlayers(true, "Ann");
		GameDriver.menu(frame, "Options");
		Window options = GameDriver.window("Player Options");
		Container player2Tab = (Container) GameDriver.find(options, JTabbedPane.class, t -> true).getComponentAt(1);
		// Markers are one character, so the only longer field on the tab is the name.
		JTextField name = GameDriver.find(player2Tab, JTextField.class, f -> f.getText().length() > 1);
		// The computer has replaced Bob's name.
		assertEquals("The Computer", name.getText());

		GameDriver.type(name, "Hal");
		GameDriver.click(GameDriver.button(options, "Save"));

		assertEquals("Hal", OuterFrame.getPlayer2().getName());
		// The new name reaches the score window's title as well.
		assertEquals("Hal's Scores", GameDriver.scoreTitle(1));
	}
}
