package talneTec;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * ScoreDialog is an extension of a JDialog class that represents a simple dialog that is used
 * to show and update the score that the players have for boards won and games won as well as the number
 * of tie games.
 */
public class ScoreDialog extends JDialog {
	private static final long serialVersionUID = 2248773592227771973L;
	
	
		
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////                          INSTANCE VARIABLES                                             //////
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	/** The basic panel that subsequent panels are built on. */
	private JPanel contentPane;
	/** The panel for showing Player 1's scores. */
	private JPanel player1ScoresPanel = new JPanel();
	/** The panel for showing Player 2's scores. */
	private JPanel player2ScoresPanel = new JPanel();
	/** The panel for showing how many tie games occurred. */
	private JPanel tieScoresPanel = new JPanel();

	// =================================== Labels ===========================================  //
	/** Label for showing Player 1's boards won. */
	private JLabel lblP1Boards = new JLabel("Boards Won:");
	/** Label for showing basic text on Player 1's boards won. */
	private JLabel lblP1BoardsScore = new JLabel("0");
	/** Label for showing Player 1's games won. */
	private JLabel lblP1Games = new JLabel("Games Won:");
	/** Label for showing basic text on Player 1's games won. */
	private JLabel lblP1GamesScore = new JLabel("0");
	
	/** Label for showing Player 2's boards won. */
	private JLabel lblP2Boards = new JLabel("Boards Won:");
	/** Label for showing basic text on Player 2's boards won. */
	private JLabel lblP2BoardsScore = new JLabel("0");
	/** Label for showing Player 2's games won. */
	private JLabel lblP2Games = new JLabel("Games Won:");
	/** Label for showing basic text on Player 2's games won. */
	private JLabel lblP2GamesScore = new JLabel("0");
	
	/** Label for showing the number of tie games decided. */
	private JLabel lblTieGames = new JLabel("Tie Games:");
	/** Label for showing basic text on the number of tie games. */
	private JLabel lblTieGamesScore = new JLabel("0");
	
	// =================================== Titled Borders ===========================================  //
	/** Titled border that is used to display and change to appropriate player name. */
	private TitledBorder player1TitledBorder = new TitledBorder(UIManager.getBorder("TitledBorder.border"),
			OuterFrame.getPlayer1().getName() + "'s Scores", TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18), OuterFrame.getPlayer1().getColor());
	/** Titled border that is used to display and change to appropriate player name. */
	private TitledBorder player2TitledBorder = new TitledBorder(UIManager.getBorder("TitledBorder.border"),
			OuterFrame.getPlayer2().getName() + "'s Scores", TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18), OuterFrame.getPlayer2().getColor());
	

	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////                              CONSTRUCTOR                                                //////
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Constructor for the class.
	 */
	public ScoreDialog() {
		// Set the dialog attributes
		this.setAttributes();
		// Create the Player 1 scores.
		this.createP1ScoresPanel();
		// Create the Player 2 scores.
		this.createP2ScoresPanel();
		// Create the tie games panel
		this.createTieScoresPanel();
	}
	
	
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////       					PRIVATE HELPER METHODS                      		               //////
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Sets all of the attributes for the dialog window.
	 */
	private void setAttributes() {
		this.setResizable(false);
		this.setTitle("Player Scores");
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		this.setBounds(100, 100, 280, 500);
		
		this.contentPane = new JPanel();
		this.contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		this.setContentPane(contentPane);
		this.contentPane.setLayout(new GridLayout(0, 1, 0, 5));
	}
	
	
	/**
	 * Creates and customizes the panel, labels and titled border for player's 1 scores. I used titled borders to
	 * show the scores for each player, with each set having the player's name, color, and the number of board and
	 * game wins for the specific player.
	 */
	private void createP1ScoresPanel() {
		// Set the border
		this.player1ScoresPanel.setBorder(this.player1TitledBorder);
		this.contentPane.add(this.player1ScoresPanel);
		
		this.player1ScoresPanel.setLayout(new GridLayout(0, 2, 20, 0));
		
		// Create the Player 1 win shower
		this.player1ScoresPanel.add(this.lblP1Boards);
		this.lblP1Boards.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.lblP1Boards.setHorizontalAlignment(SwingConstants.RIGHT);
		this.player1ScoresPanel.add(this.lblP1BoardsScore);
		this.lblP1BoardsScore.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.player1ScoresPanel.add(this.lblP1Games);
		this.lblP1Games.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.lblP1Games.setHorizontalAlignment(SwingConstants.RIGHT);
		this.player1ScoresPanel.add(this.lblP1GamesScore);
		this.lblP1GamesScore.setFont(new Font("Tahoma", Font.BOLD, 14));
	}
	
	
	/**
	 * Creates and customizes the panel, labels and titled border for player's 2 scores.
	 * @see createP1ScoresPanel
	 */
	private void createP2ScoresPanel() {
		// Set the border
		this.player2ScoresPanel.setBorder(this.player2TitledBorder);
		this.contentPane.add(this.player2ScoresPanel);
		this.player2ScoresPanel.setLayout(new GridLayout(0, 2, 20, 0));
		
		// Create the Player 2 win shower
		this.lblP2Boards.setHorizontalAlignment(SwingConstants.RIGHT);
		this.lblP2Boards.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.player2ScoresPanel.add(this.lblP2Boards);
		this.lblP2BoardsScore.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.player2ScoresPanel.add(this.lblP2BoardsScore);
		this.lblP2Games.setHorizontalAlignment(SwingConstants.RIGHT);
		this.lblP2Games.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.player2ScoresPanel.add(this.lblP2Games);
		this.lblP2GamesScore.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.player2ScoresPanel.add(this.lblP2GamesScore);
	}
	
	
	/**
	 * Creates and customizes the panel, labels and titled border for number of tie games.
	 * @see createP1ScoresPanel
	 */
	private void createTieScoresPanel() {
		this.tieScoresPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Tie Games",
				TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18), new Color(200, 0, 0)));
		this.contentPane.add(this.tieScoresPanel);
		this.tieScoresPanel.setLayout(new GridLayout(0, 2, 20, 0));
		
		// Create the tie win shower
		this.lblTieGames.setHorizontalAlignment(SwingConstants.RIGHT);
		this.lblTieGames.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.tieScoresPanel.add(this.lblTieGames);
		this.lblTieGamesScore.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.tieScoresPanel.add(this.lblTieGamesScore);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////       						PUBLIC METHODS                     		 	               //////
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Sets the position of the dialog window.
	 * @param x		The x-coordinate of the window.
	 * @param y		The y-coordinate of the window.
	 */
	public void setDialogLocation(int x, int y) {
		this.setLocation(x, y);
	}
	
	
	/**
	 * Refreshes and updates the labels for the player's scores as well as the number of tie games.
	 */
	public void refreshScores() {
		this.lblP1BoardsScore.setText(String.valueOf(Gameplay.getPlayer1BoardScore()));
		this.lblP1GamesScore.setText(String.valueOf(OuterFrame.getPlayer1().getScore()));
		
		this.lblP2BoardsScore.setText(String.valueOf(Gameplay.getPlayer2BoardScore()));
		this.lblP2GamesScore.setText(String.valueOf(OuterFrame.getPlayer2().getScore()));
		
		this.lblTieGamesScore.setText(String.valueOf(Gameplay.getCatScore()));
	}
	
	
	/**
	 * Updates the players names, along with the appropriate title and color to the specified title border.
	 */
	public void updatePlayers() {
		Player player1 = OuterFrame.getPlayer1();
		Player player2 = OuterFrame.getPlayer2();
		
		// Update the titles of each player's titled border
		this.player1TitledBorder.setTitle(player1.getName() + "'s Scores");
		this.player1TitledBorder.setTitleColor(player1.getColor());
		
		this.player2TitledBorder.setTitle(player2.getName() + "'s Scores");
		this.player2TitledBorder.setTitleColor(player2.getColor());
		
		this.repaint();
	}
	
}
