/*
 * Opens Player Options partway through a two-player game and changes some fields while emptying
 * others. It then checks the marked cells, the open board, the turn label and the score titles. A
 * second pass cancels the colour chooser, and the earlier colour must survive Save.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JColorChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Job 9: Options Save applies names, markers and colours; empty fields keep the old values. */
class OptionsTest {

	@Test
	void saveAppliesTheNewValuesAndEmptyFieldsKeepTheOldOnes() {
		OuterFrame frame = GameDriver.start(false, "Ann", "Bob");
		// Ann's X lands on board 4, cell 3, and Bob's O on board 3, cell 0, which sends Ann to
		// board 0.
		GameDriver.play("43 30"); // one marker each, and Ann is sent to the top-left board
		GameDriver.menu(frame, "Options");
		Window options = GameDriver.window("Player Options");
		JTabbedPane tabs = GameDriver.find(options, JTabbedPane.class, t -> true);
		Container player1Tab = (Container) tabs.getComponentAt(0);
		Container player2Tab = (Container) tabs.getComponentAt(1);
		// The fields have no other handle, so each is found by its current text. This step depends
		// on the name field still reading Ann.
		GameDriver.type(GameDriver.find(player1Tab, JTextField.class, f -> f.getText().equals("Ann")), "Zed");
		// Emptying the marker field must keep X.
		GameDriver.type(GameDriver.find(player1Tab, JTextField.class, f -> f.getText().equals("X")), "");
		GameDriver.type(GameDriver.find(player2Tab, JTextField.class, f -> f.getText().equals("Bob")), "");
		GameDriver.type(GameDriver.find(player2Tab, JTextField.class, f -> f.getText().equals("O")), "Q");
		GameDriver.click(GameDriver.button(player1Tab, "Change"));
		Window chooser = GameDriver.window("Select a Color");
		// The colour is set on the event thread, as the chooser is a Swing component.
		GameDriver.onEdt(() -> GameDriver.find(chooser, JColorChooser.class, c -> true).setColor(new Color(200, 0, 200)));
		GameDriver.click(GameDriver.button(chooser, "Save"));
		GameDriver.click(GameDriver.button(options, "Save"));

		// Ann's cell keeps X in the new colour. Bob's cell turns to Q in his unchanged green,
		// rgb(0,138,0).
		assertEquals("<html><font color=rgb(200,0,200)>X</font></html>", GameDriver.cell(4, 3).getText());
		assertEquals("<html><font color=rgb(0,138,0)>Q</font></html>", GameDriver.cell(3, 0).getText());
		// Board 0, where Ann must play next, takes her new colour as its background.
		assertEquals(new Color(200, 0, 200), OuterFrame.getPanels()[0].getBackground());
		assertTrue(OuterFrame.getTurnLabelText().contains("<font color=rgb(200,0,200)>Zed's</font> Turn!"));
		assertEquals("Zed's Scores", GameDriver.scoreTitle(0));
		// Bob's emptied name field kept his old name.
		assertEquals("Bob's Scores", GameDriver.scoreTitle(1));

		// Cancel in the chooser keeps the colour it opened with, so Save leaves Zed's colour as it is.
		GameDriver.menu(frame, "Options");
		// The tab found earlier is reused, so the reopened Options window must show the same
		// components.
		GameDriver.click(GameDriver.button(player1Tab, "Change"));
		GameDriver.click(GameDriver.button(GameDriver.window("Select a Color"), "Cancel"));
		GameDriver.click(GameDriver.button(options, "Save"));
		assertEquals("<html><font color=rgb(200,0,200)>X</font></html>", GameDriver.cell(4, 3).getText());
	}
}
