package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 1: the game asks for the players, then shows its window with only the centre board open. */
class StartTest {

	@Test
	void startAsksForPlayersThenOpensTheCentreBoard() {
		OuterFrame frame = GameDriver.start(false, "", "Bob");

		assertTrue(frame.isShowing());
		assertEquals("Player 1", OuterFrame.getPlayer1().getName(), "an empty name keeps the default");
		assertEquals("Bob", OuterFrame.getPlayer2().getName());
		assertTrue(OuterFrame.getTurnLabelText().contains(">Player 1's</font> Turn!"));
		assertEquals("4", GameDriver.openBoards());
	}
}
