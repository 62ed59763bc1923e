package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 3: the computer answers player 1's move on the board it was sent to. */
class OnePlayerTest {

	@Test
	void computerAnswersOnTheBoardItWasSentTo() {
		GameDriver.start(true, "Ann");
		GameDriver.play("42"); // sends the computer to the top-right board
		GameDriver.waitUntil(() -> OuterFrame.getTurnLabelText().contains(">Ann's</font> Turn!"));

		for (int board = 0; board < 9; board++)
			assertEquals(board == 2 ? 1 : 0, GameDriver.markers(board, 'O'), "board " + board);
		assertTrue(OuterFrame.getTurnLabelText().contains(">Ann's</font> Turn!"));
	}
}
