package talneTec;

import java.awt.Color;
import java.awt.Component;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Gameplay
	{		
	// a constant class-level array that holds the integers that represent all possible player wins.
	private static final int[] WINS_ARRAY = { 7, 56, 73, 84, 146, 273, 292, 448 };
	private static boolean xTurn = true;
	private static int catScore, player1BoardScore, player2BoardScore, player1GameScore, player2GameScore;
	private static Player framePlayer1, framePlayer2;
	private static GamePanel[] panelArray;
	
	/**
	 * checks the current total values of the parameters to see if one of them has a winning bitwise sum. 
	 * if a win is detected, the gamePlay panel is marked as won, the winner class is called to resolve victory measures.
	 * if a win is not detected, but the board is full, the board is marked as won and awarded to one of the players.
	 * The final method is a call to refresh the scoreboard.
	 * the true or false return value of the method is used to trigger a popup dialog window if a board win is detected.
	 * 
	 * @param panel_Player1 - the player 1 of the GamePlay panel
	 * @param panel_Player2 - the player 2 of the GamePlay panel
	 * @param panel - the parent large panel
	 * @return - true if there was a winner, false if no winner
	 */
	public static boolean checkWinner(Player panel_Player1, Player panel_Player2, GamePanel panel)
		{
		framePlayer1 = OuterFrame.getPlayer1();
		framePlayer2 = OuterFrame.getPlayer2();
		
		// loop through the win conditions array and see if either player has a combination matching a win.
		for (int i = 0; i < WINS_ARRAY.length; i++)
			{
			if ((WINS_ARRAY[i] & panel_Player1.getTotal()) == WINS_ARRAY[i])// player 1 wins
				{
				panel.setBoardWon(true);
				setWinner(panel_Player1, panel);
				framePlayer1.sumTotal(panel.getBinarySource());
				player1BoardScore++;
				OuterFrame.getScoreDialog().refreshScores();
				return true;
				}
			else if ((WINS_ARRAY[i] & panel_Player2.getTotal()) == WINS_ARRAY[i])// player 2 wins
				{
				panel.setBoardWon(true);
				setWinner(panel_Player2, panel);
				framePlayer2.sumTotal(panel.getBinarySource());
				player2BoardScore++;
				OuterFrame.getScoreDialog().refreshScores();
				return true;
				}
			}
		if ((panel_Player1.getTotal() + panel_Player2.getTotal()) == 511)// if there is no winner, and the board is full
			{
			panel.setBoardWon(true);
				
			if (xTurn)// the board goes to player 2
				{
				setWinner(panel_Player2, panel);
				framePlayer2.sumTotal(panel.getBinarySource());
				player2BoardScore++;
				}
			else// the board goes to player 1
				{
				setWinner(panel_Player1, panel);
				framePlayer1.sumTotal(panel.getBinarySource());
				player1BoardScore++;
				}
			
			OuterFrame.getScoreDialog().refreshScores();
			return true;
			}
		return false;
		}// end of checkWin method(for individual panels)
	
	/**
	 * called when the game is being checked for a win or a cat. 
	 * creates the new play again dialog, determines the winner (if there is one) and displays who the winner was.
	 * determines if there was a winner. returns true if there was. Returns false if no winner yet.
	 * 
	 * @param mainFrame - the main parent frame
	 * @return - returns true if there was a winner, returns false if no winner
	 */
	public static boolean checkWinner(OuterFrame mainFrame)
		{
		framePlayer1 = OuterFrame.getPlayer1();
		framePlayer2 = OuterFrame.getPlayer2();
		
		// the new "play again?" dialog
		PlayAgainDialog playAgainDialog = new PlayAgainDialog(mainFrame);
		
		for (int i = 0; i < WINS_ARRAY.length; i++)
			{
			if ((WINS_ARRAY[i] & framePlayer1.getTotal()) == WINS_ARRAY[i])// player 1 wins
				{
				// update and refresh the scoreboard panel.
				framePlayer1.sumScore();
				player1GameScore++;
				OuterFrame.getScoreDialog().refreshScores();
				// updates the turn/winner label, and sets the winner label text in the playAgainDialog
					OuterFrame.setTurnLabelText("<html><font color=" + framePlayer1.getColorRGB() + ">" + framePlayer1.getName() + "</font> has Won this Round!</html>");
					playAgainDialog.setWinnerLabel("<html><font color=" + framePlayer1.getColorRGB() + 
									">" + framePlayer1.getName() + "</font> has Won this Round!</html>");
				// shows the playAgainDialog.
				playAgainDialog.setVisible(true);
				return true;
				}
			else if ((WINS_ARRAY[i] & framePlayer2.getTotal()) == WINS_ARRAY[i])// player 2 wins
				{
				// update and refresh the scoreboard panel.
				framePlayer2.sumScore();
				player2GameScore++;
				OuterFrame.getScoreDialog().refreshScores();
				
				// sets the turn/winner label, and sets the winner label text in the playAgainDialog
				OuterFrame.setTurnLabelText("<html><font color=" + framePlayer2.getColorRGB() + ">" + framePlayer2.getName() + "</font> has Won this Round!</html>");
				playAgainDialog.setWinnerLabel("<html><font color=" + framePlayer2.getColorRGB() + 
								">" + framePlayer2.getName() + "</font> has Won this Round!</html>");
				// shows the playAgainDialog.
				playAgainDialog.setVisible(true);
				return true;
				}
			}
		
		if (framePlayer1.getTotal() + framePlayer2.getTotal() == 511)// IF there is no winner, and the board is full, CATS GAME.
			{
			catScore++;// update and refresh scoreboard panel.
			OuterFrame.getScoreDialog().refreshScores();
			
			OuterFrame.setTurnLabelText("<html>It's a Tie! <font color=rgb(200,0,0)>Cat Wins!</font></html>");
			playAgainDialog.setWinnerLabel("<html>It's a Tie! <font color=rgb(200,0,0)>Cat Won!</font></html>");
			
			playAgainDialog.setVisible(true);
			return true;
			}
		return false;
		}// end of check win method (FOR LARGE PANEL)
	
	/**
	 * sets the winning board background color, and Text color to its corresponding winners colors.
	 */
	public static void setWinner(Player player, GamePanel panel)
		{
		panel.setButtonColors(player);
		}
	
	/**
	 * Re-enables the panel and its buttons.  Called before a move is made to guarantee previously disabled panels are re-enabled.
	 */
	public static void panelEnable(JPanel panel)
		{
		panel.setEnabled(true);
		
		// sets the panel backgrounds to the corresponding players colors during their turns.
		if (isXTurn())
			{
			panel.setBackground(OuterFrame.getPlayer1().getColor());
			}
		else if (! isXTurn())
			{
			panel.setBackground(OuterFrame.getPlayer2().getColor());
			}
		// stores in an array, all of the components within the JPanel
		Component[] components = panel.getComponents();
		// recursively scans through the panel for any JPanel, and enable them as well.
		for (int i = 0; i < components.length; i++)
			{
			// if the component is a panel, call this recursive method again on the JPanel.
			if ("javax.swing.JPanel".equals(components[i].getClass().getName()))
				panelEnable((JPanel) components[i]);

			// enable the component
			components[i].setEnabled(true);
			}// end of for loop
		}// end of panelEnable(JPanel) method.
	
	/**
	 * Called to disable a particular panel (on win) Prevents users from changing
 	 * won board without resetting too.
	 */
	public static void panelDisable(JPanel panel)
		{
		panel.setEnabled(false);
		panel.setBackground(new Color(0,0,0));
		
		// stores in an array, all of the components within the JPanel
		Component[] components = panel.getComponents();
		// recursively scans through the panel for any JPanel, and disable them as well.
		for (int i = 0; i < components.length; i++)
			{
			// if the component is a panel, call this recursive method again on the JPanel.
			if ("javax.swing.JPanel".equals(components[i].getClass().getName()))
				panelDisable((JPanel) components[i]);

			// disable the component
			components[i].setEnabled(false);
			}
		}// end of panelDisable(JPanel) method.
	
	/**
	 * Called from the New Game Button listener in the Outer Frame.
	 * resets player scores,
	 * resets player match scores,
	 * shows the PlayerSelect (set players) dialog
	 * 
	 * @param mainFrame - the mainFrame to reset the game on.
	 */
	public static void startNewGame (OuterFrame mainFrame)
		{
		// populates the array and player variables with updated objects
		panelArray = OuterFrame.getPanels();
		framePlayer1 = OuterFrame.getPlayer1();
		framePlayer2 = OuterFrame.getPlayer2();
		
		saveHighScores();
		
		resetGame();
		framePlayer1.resetScore();
		framePlayer2.resetScore();
		resetScores();
		
		OuterFrame.getScoreDialog().refreshScores();
		mainFrame.playerSelect();
		
		// sets the single or 2 player game from the player select dialog.
		if (OuterFrame.getPlayerSelectDialog().isOnePlayerGame())
			OuterFrame.setPlayer2(OuterFrame.getP2AIPlayer());
		else// if 2 player game
			OuterFrame.setPlayer2(OuterFrame.getP2HumanPlayer());
		
		// sets Player 1 and 2 for EACH panel of the ultimate board.
		for (GamePanel panel : panelArray)
			{
			// resets each panels player to default names and colors etc...
			panel.setPlayer1(new Player(OuterFrame.getPlayer1().getDefaultName(), OuterFrame.getPlayer1().getDefaultMarker(), OuterFrame.getPlayer1().getDefaultColor()));
			if (OuterFrame.getPlayerSelectDialog().isOnePlayerGame())
				panel.setPlayer2(panel.getP2AIPlayer());
			else// if 2 player game
				panel.setPlayer2(panel.getP2HumanPlayer());
			}		
		// updates the new Player objects
		updatePlayers();
		mainFrame.gameStart();
		}// End of Start New Game Method
	
	/**
	 * Reset Game method, when Button Clicked or called from methods.
	 */
	public static void resetGame()
		{
		// populates the array and player variables with updated objects
		panelArray = OuterFrame.getPanels();
		framePlayer1 = OuterFrame.getPlayer1();
		framePlayer2 = OuterFrame.getPlayer2();
		
		framePlayer1.resetTotal();
		framePlayer2.resetTotal();
		
		// loops through each GamePanel of the ultimate board array.
		for (GamePanel panel : panelArray)
			{
			panel.getPlayer1().resetTotal();
			panel.getPlayer2().resetTotal();
			panel.setBackground(new Color(0, 0, 0));
			panel.setBoardWon(false);
			// loops through the buttons of each GamePanel
			for (JButton button : panel.getButtons())
				{
				button.setText("");
				button.setBackground(new Color(225, 225, 225));
				}
			}
		xTurn = true;
		}
	
	/**
	 * Called to toggle the X turn.
	 */
	public static void setXTurn()
		{
		xTurn = !xTurn;
		}
	
	/**
	 * Returns true if X turn.
	 */
	public static boolean isXTurn()
		{
		return xTurn;
		}
	
	/**
	 * Updates the current players with user input.
	 * 
	 * PRE: the players have been set in Player Select.
	 */
	public static void updatePlayers()
		{
		// populates the array and player variables with updated objects
		panelArray = OuterFrame.getPanels();
		framePlayer1 = OuterFrame.getPlayer1();
		framePlayer2 = OuterFrame.getPlayer2();
		
		// loops through each GamePanel of the ultimate board array.
		for (GamePanel panel : panelArray)
			{
			// sets the panel array players to the user input from playerSelect, the new Player objects.
			panel.getPlayer1().setName(framePlayer1.getNewName());
			panel.getPlayer1().setColor(framePlayer1.getNewColor());
			panel.getPlayer1().setMarker(framePlayer1.getNewMarker());
			
			panel.getPlayer2().setName(framePlayer2.getNewName());
			panel.getPlayer2().setColor(framePlayer2.getNewColor());
			panel.getPlayer2().setMarker(framePlayer2.getNewMarker());
	
			// changes the corresponding player board color to the new colors.
			if (panel.getBackground().equals(framePlayer1.getColor()))
				panel.setBackground(panel.getPlayer1().getColor());
			else if (panel.getBackground().equals(framePlayer2.getColor()))
				panel.setBackground(panel.getPlayer2().getColor());
			
			// loops through each button in the current panel.
			for (JButton button : panel.getButtons())
				{// if the buttons have marks, change them to new colors.
				if (button.getText().equals("<html><font color=" + framePlayer1.getColorRGB() + ">" + 
												Character.toString(framePlayer1.getMarker()) + "</font></html>"))
					button.setText("<html><font color=" + panel.getPlayer1().getColorRGB() + 
										">" +  Character.toString(panel.getPlayer1().getMarker()) + "</font></html>");
				else if (button.getText().equals("<html><font color=" + framePlayer2.getColorRGB() + ">" + 
												Character.toString(framePlayer2.getMarker()) + "</font></html>"))
					button.setText("<html><font color=" + panel.getPlayer2().getColorRGB() + 
										">" +  Character.toString(panel.getPlayer2().getMarker()) + "</font></html>");
				
				// change the button color also.
				if (button.getBackground().equals(framePlayer1.getColor()))
					button.setBackground(panel.getPlayer1().getColor());
				else if (button.getBackground().equals(framePlayer2.getColor()))
					button.setBackground(panel.getPlayer2().getColor());
				}
			// if the labels have names, change them to new text.
			if (OuterFrame.getTurnLabelText().equals("<html>It's <font color=" + framePlayer1.getColorRGB() +
										">" + framePlayer1.getName() + "'s</font> Turn!</html>"))
				OuterFrame.setTurnLabelText("<html>It's <font color=" + panel.getPlayer1().getColorRGB() + 
						">" + panel.getPlayer1().getName() + "'s</font> Turn!</html>");
			else if (OuterFrame.getTurnLabelText().equals("<html>It's <font color=" + framePlayer2.getColorRGB() +
										">" + framePlayer2.getName() + "'s</font> Turn!</html>"))
				OuterFrame.setTurnLabelText("<html>It's <font color=" + panel.getPlayer2().getColorRGB() + 
						">" + panel.getPlayer2().getName() + "'s</font> Turn!</html>");
			}
		
		framePlayer1.setMarker(framePlayer1.getNewMarker());// sets the corresponding players marks to the new player marks.
		framePlayer1.setColor(framePlayer1.getNewColor()); // sets the corresponding players colors to the new player colors.
		framePlayer1.setName(framePlayer1.getNewName()); // sets the corresponding players names to the new player names.
		framePlayer2.setMarker(framePlayer2.getNewMarker());// sets the corresponding players marks to the new player marks.
		framePlayer2.setColor(framePlayer2.getNewColor()); // sets the corresponding players colors to the new player colors.
		framePlayer2.setName(framePlayer2.getNewName()); // sets the corresponding players names to the new player names.
		
		OuterFrame.getScoreDialog().updatePlayers();
		}// end of updatePlayers() method
	
	/**
	 * returns Player 1 scored board wins
	 */
	public static int getPlayer1BoardScore()
		{
		return player1BoardScore;
		}
	/**
	 * returns Player 2 scored board wins
	 */
	public static int getPlayer2BoardScore()
		{
		return player2BoardScore;
		}
	/**
	 * returns player 1 scored game wins
	 */
	public static int getPlayer1GameScore()
		{
		return player1GameScore;
		}
	/**
	 * returns player 2 scored game wins
	 */
	public static int getPlayer2GameScore()
		{
		return player2GameScore;
		}
	/**
	 * returns cats game scored wins
	 */
	public static int getCatScore()
		{
		return catScore;
		}
	
	/**
	 * called from new game listener to reset all of the scores.
	 */
	private static void resetScores()
		{
		player1BoardScore = 0;
		player2BoardScore = 0;
		player1GameScore = 0;
		player2GameScore = 0;
		catScore = 0;
		}
	
	/**
	 * Clears the High Scores List
	 */
	public static void clearHighScores()
		{
		JLabel[] lab = HighScoreDialog.getLabels();
		
		String name = "src/talneTec/HighScores.txt";
		 try( PrintWriter writer = new PrintWriter(name))
			{
			writer.write("");

			for (JLabel l : lab)
				{
				l.setText("");
				}
	        }
		 catch(FileNotFoundException exception){System.err.printf("Problem with file %s: %s\n",
	        		name, exception.getStackTrace());	        
	 			}
		}
	
	/**
	 * Sorts the High Scores File Information into the proper order from highest to lowest.
	 */
	public static void sortHighScores()
		{
		String name = "src/talneTec/HighScores.txt";
		File scoresFile = new File(name);
		// sorts high scores and rewrites to the high score file
		try (Scanner read = new Scanner(scoresFile))
			{
			Map<Integer,List<String>> orderedScores = new TreeMap<>(Collections.reverseOrder());
			
			String regExPattern = "\\s*([a-zA-Z]*)\\s*\\:\\s*(\\d*)";
			Pattern pattern = Pattern.compile(regExPattern);
			while (read.hasNextLine())
				{
				Matcher match = pattern.matcher(read.nextLine());
				while (match.find())
				    {
					orderedScores.computeIfAbsent(Integer.parseInt(match.group(2)), score -> new ArrayList<>()).add(match.group(1));
				    }
				}
			BufferedWriter writer = new BufferedWriter(new FileWriter(scoresFile));
			for (Map.Entry<Integer, List<String>> entry : orderedScores.entrySet())
				{
				for (String scoreName : entry.getValue())
					writer.write(scoreName + " : " + entry.getKey() + "\n");
				}
			writer.close();
			}
		 catch(IOException exception){System.err.printf("Problem with file %s: %s\n",
	        		name, exception.getStackTrace());	        
	 			}
		}
	
	/**
	 * loads the highScores to the high scores window.
	 */
	public static void loadHighScores()
		{
		JLabel[] lab = HighScoreDialog.getLabels();
		String name = "src/talneTec/HighScores.txt";
		File scores = new File(name);
		
		// loads the new scores into the textlabels.  If there are fewer scores written than labels, this will leave the spaces blank.
	    try(Scanner input = new Scanner(scores))
	        {
	        for (JLabel l : lab)
	        	{
	        	if (input.hasNextLine())
	        		l.setText(input.nextLine());
				}
	        }
	    catch(FileNotFoundException exception){System.err.printf("Problem with file %s: %s\n",
	        		name, exception.getStackTrace());	        
	 			}
		}
	
	/**
	 * Called to save player names and scores into the high scores file.
	 */
	public static void saveHighScores()
		{
		String name = "src/talneTec/HighScores.txt";
		File scoresFile = new File(name);
		
		try (PrintWriter write = new PrintWriter(new FileOutputStream (scoresFile, true)))
			{
			// highscores are only added if the player has a score and a non-default name
			if (OuterFrame.getPlayer1().getScore() != 0 && 
					! OuterFrame.getPlayer1().getName().equals(OuterFrame.getPlayer1().getDefaultName()))
				write.append(OuterFrame.getPlayer1().getName() + " : " + OuterFrame.getPlayer1().getScore() + "\n");
			if (! (OuterFrame.getPlayer2() instanceof AIPlayer) && OuterFrame.getPlayer2().getScore() != 0 && 
					! OuterFrame.getPlayer2().getName().equals(OuterFrame.getPlayer2().getDefaultName()))
				write.append(OuterFrame.getPlayer2().getName() + " : " + OuterFrame.getPlayer2().getScore() + "\n");
			}
		catch(FileNotFoundException exception){System.err.printf("Problem with file %s: %s\n",
        		name, exception.getStackTrace());
			}
		}
	}
