package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 2: the rules of a two-player game, played by clicking the board cells. */
class TwoPlayerTest {

	private static final Color ANN = new Color(0, 0, 200);
	private static final Color BOB = new Color(0, 138, 0);

	@BeforeAll
	static void startGame() {
		GameDriver.start(false, "Ann", "Bob");
	}

	@Test
	void boardsAreWonAndThreeInARowWinTheRound() {
		int annBoards = Gameplay.getPlayer1BoardScore();
		int annGames = OuterFrame.getPlayer1().getScore();

		GameDriver.play("43");
		assertTrue(GameDriver.cell(4, 3).getText().contains(">X<"));
		assertTrue(OuterFrame.getTurnLabelText().contains(">Bob's</font> Turn!"));
		assertEquals("3", GameDriver.openBoards());

		GameDriver.play("32 20 04 40 02 22 26 65 54 46"); // Ann's left column in the centre board
		assertTrue(OuterFrame.getPanels()[4].isBoardWon());
		assertEquals(ANN, GameDriver.cell(4, 4).getBackground());
		assertEquals(annBoards + 1, Gameplay.getPlayer1BoardScore());

		GameDriver.play("62 21 16 64"); // Ann wins the top-right board, then sends Bob to the won centre
		assertEquals("0135678", GameDriver.openBoards());

		GameDriver.play("66 63"); // Ann's third board in a row: top-right, centre, bottom-left
		Window gameOver = GameDriver.window("Game Over!");
		assertTrue(GameDriver.find(gameOver, JLabel.class, l -> l.getText().contains(">Ann</font> has Won this Round!")).isShowing());
		assertTrue(OuterFrame.getTurnLabelText().contains(">Ann</font> has Won this Round!"));
		assertEquals(annGames + 1, OuterFrame.getPlayer1().getScore());
		GameDriver.click(GameDriver.button(gameOver, "Play Again"));
	}

	@Test
	void aFullBoardGoesToItsLastMoverAndAllBoardsTakenWithNoLineIsATie() {
		GameDriver.play("43 36 60 06 66 61 13 38 84 44 42 26 63 37 73 25 52 24 47 75 56 23 54 41 14 46 15 78 87 72 81 04 40 02 48");
		int bobBoards = Gameplay.getPlayer2BoardScore();
		int ties = Gameplay.getCatScore();

		GameDriver.play("45"); // Bob fills the centre board with no line, and the last open board
		assertEquals(BOB, GameDriver.cell(4, 0).getBackground());
		assertEquals(bobBoards + 1, Gameplay.getPlayer2BoardScore());
		Window gameOver = GameDriver.window("Game Over!");
		assertTrue(GameDriver.find(gameOver, JLabel.class, l -> l.getText().contains("Cat Won!")).isShowing());
		assertEquals(ties + 1, Gameplay.getCatScore());
		GameDriver.click(GameDriver.button(gameOver, "Play Again"));
	}
}
