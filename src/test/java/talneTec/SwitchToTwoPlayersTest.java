package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** After a one-player start, New Game with two players takes player 2's name. */
class SwitchToTwoPlayersTest {

	@Test
	void newGameWithTwoPlayersNamesTheNewPlayer2() {
		OuterFrame frame = GameDriver.start(true, "Ann");
		GameDriver.menu(frame, "New Game");
		GameDriver.choosePlayers(false, "Ann", "Bob");
		GameDriver.play("43");

		assertTrue(OuterFrame.getTurnLabelText().contains(">Bob's</font> Turn!"), OuterFrame.getTurnLabelText());
		assertEquals("Bob's Scores", GameDriver.scoreTitle(1));
	}
}
