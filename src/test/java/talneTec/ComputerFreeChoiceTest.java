package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The computer moves when its free choice of board points at a bottom-right board already won. */
class ComputerFreeChoiceTest {

	@Test
	void computerPicksAnOpenBoardWhenItsLineEndsOnAWonBoard() {
		GameDriver.start(true, "Ann");
		GamePanel[] panels = OuterFrame.getPanels();
		// The computer owns the bottom-left and bottom-middle boards, player 1 the bottom-right one.
		GameDriver.onEdt(() -> {
			for (int board = 6; board < 9; board++)
				panels[board].setBoardWon(true);
			OuterFrame.getPlayer2().sumTotal(64 + 128);
			OuterFrame.getPlayer1().sumTotal(256);
		});

		GameDriver.play("46"); // sends the computer to the won bottom-left board: a free choice
		GameDriver.waitUntil(() -> OuterFrame.getTurnLabelText().contains(">Ann's</font> Turn!"));

		int computerMarkers = 0;
		for (int board = 0; board < 6; board++)
			computerMarkers += GameDriver.markers(board, 'O');
		assertEquals(1, computerMarkers);
		assertTrue(OuterFrame.getTurnLabelText().contains(">Ann's</font> Turn!"));
	}
}
