/*
 * Plays rounds in one shared two-player game and ends them through the Game Over dialog or the
 * Game menu, then checks the boards, turn label, names and scores that follow. The window from
 * startGame serves every test, so each test must leave the boards clear with player 1 to move,
 * which is the state PLAYER1_WINS starts from.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 4 and 5: Play Again and New Game after a round, and Game > New Game. */
class GameOverTest {

	private static OuterFrame frame;

	@BeforeAll
	static void startGame() {
		frame = GameDriver.start(false, "Ann", "Bob");
	}

	@Test
	void playAgainClearsTheBoardsAndKeepsTheScores() {
		// Read before the round so the check holds whatever earlier tests added: Ann at 2 must end
		// at 3, both on her player and in Gameplay's count.
		int annGames = OuterFrame.getPlayer1().getScore();
		GameDriver.play(GameDriver.PLAYER1_WINS);
		GameDriver.answer("Game Over!", "Play Again");

		assertClearBoardsAndPlayer1sTurn();
		assertEquals(annGames + 1, OuterFrame.getPlayer1().getScore());
		assertEquals(annGames + 1, Gameplay.getPlayer1GameScore());
	}

	@Test
	void newGameResetsTheScoresAndAsksForThePlayersAgain() {
		GameDriver.play(GameDriver.PLAYER1_WINS);
		GameDriver.answer("Game Over!", "New Game");
		// New Game asks for the players through the same dialogs as at start, so they are answered
		// before any check.
		GameDriver.choosePlayers(false, "Cy", "Dee");

		assertNewGame("Cy", "Dee");
	}

	@Test
	void newGameFromTheMenuDoesTheSame() {
		GameDriver.play(GameDriver.PLAYER1_WINS);
		GameDriver.answer("Game Over!", "Play Again");
		// One move leaves the round unfinished, so the menu's New Game starts from a board that is
		// not clear.
		GameDriver.play("43");
		GameDriver.menu(frame, "New Game");
		GameDriver.choosePlayers(false, "Eve", "Fay");

		assertNewGame("Eve", "Fay");
	}

	private static void assertNewGame(String player1, String player2) {
		assertClearBoardsAndPlayer1sTurn();
		assertEquals(player1, OuterFrame.getPlayer1().getName());
		assertEquals(player2, OuterFrame.getPlayer2().getName());
		assertEquals(0, OuterFrame.getPlayer1().getScore());
		// Boards won reset as well, and the score window's figure for player 1's games won (panel
		// 0, row 1) reads 0.
		assertEquals(0, Gameplay.getPlayer1BoardScore());
		assertEquals("0", GameDriver.scoreFigure(0, 1));
	}

	private static void assertClearBoardsAndPlayer1sTurn() {
		// Only the centre board, number 4, is enabled when a round begins.
		assertEquals("4", GameDriver.openBoards());
		for (int board = 0; board < 9; board++)
			for (int cell = 0; cell < 9; cell++)
				assertEquals("", GameDriver.cell(board, cell).getText());
		// The name is read from the player, so the check fits Ann after Play Again and the new
		// name after New Game.
		assertTrue(OuterFrame.getTurnLabelText().contains(OuterFrame.getPlayer1().getName() + "'s</font> Turn!"));
	}
}
