/*
 * Wins a round for Ann, opens the score window from the menu, and checks each panel's figures,
 * titles and title colours. It then moves the game window and waits for the score window to
 * follow.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/** Job 6: the score window's figures and titles, and its place beside the game window. */
class ScoreDialogTest {

	@Test
	void showCurrentScoresCountsBoardsGamesAndTiesUnderThePlayersNames() {
		OuterFrame frame = GameDriver.start(false, "Ann", "Bob");
		GameDriver.play(GameDriver.PLAYER1_WINS);
		GameDriver.answer("Game Over!", "Play Again");
		GameDriver.menu(frame, "Show Current Scores");
		ScoreDialog scores = OuterFrame.getScoreDialog();
		assertTrue(scores.isShowing());

		// PLAYER1_WINS gives Ann 3 boards (centre, top-right, bottom-left) and 1 game. Panel 2,
		// row 0 counts ties.
		assertEquals("3", GameDriver.scoreFigure(0, 0));
		assertEquals("1", GameDriver.scoreFigure(0, 1));
		assertEquals("0", GameDriver.scoreFigure(1, 0));
		assertEquals("0", GameDriver.scoreFigure(1, 1));
		assertEquals("0", GameDriver.scoreFigure(2, 0));
		assertEquals("Ann's Scores", GameDriver.scoreTitle(0));
		// Title colours follow the players' colours: Ann blue, Bob green.
		assertEquals(new Color(0, 0, 200), ((TitledBorder) GameDriver.scorePanel(0).getBorder()).getTitleColor());
		assertEquals("Bob's Scores", GameDriver.scoreTitle(1));
		assertEquals(new Color(0, 138, 0), ((TitledBorder) GameDriver.scorePanel(1).getBorder()).getTitleColor());

		GameDriver.onEdt(() -> frame.setLocation(40, 30));
		// The move reaches the score window through events, so it is waited for. With the frame at
		// x 40 and width w, the score window sits at x 38 + w and y 30.
		GameDriver.waitUntil(() -> scores.getX() == frame.getX() + frame.getWidth() - 2 && scores.getY() == frame.getY());
	}
}
