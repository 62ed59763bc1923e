/*
 * Builds the main window of a nine-board game played with X and O markers. It asks for a one- or
 * two-player game, creates nine GamePanels each tagged with a distinct power of two, stacks them
 * under a turn label, and runs the opening name dialogs. Nearly all state is static, so the static
 * helpers read the one frame's boards and players and only work after the constructor has run.
 * setPanels routes each move: it disables every board, then enables the board whose bit matches
 * the clicked value, or every unwon board if that one is already won. A shutdown hook saves high
 * scores, and moving the window drags the score dialog along its right edge.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.Serializable;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Listens to its own component events so the score dialog can follow the frame.
 */
public class OuterFrame extends JFrame implements ComponentListener, Serializable {

	private static final long serialVersionUID = 7798578366720429076L;
	
	// Panels
	private JPanel labelPanel = new JPanel(); // JPanel used by turnLabel
	/**
	 * Board fields are static, so building a second OuterFrame would replace the boards every
	 * static method sees.
	 */
	private static GamePanel panelTopLeft;
	private static GamePanel panelTopMiddle;
	private static GamePanel panelTopRight;
	private static GamePanel panelCenterLeft;
	private static GamePanel panelCenterMiddle;
	private static GamePanel panelCenterRight;
	private static GamePanel panelBottomLeft;
	private static GamePanel panelBottomMiddle;
	private static GamePanel panelBottomRight;
	/**
	 * The one board the next move must go to, or null when any unwon board may be played. It stays
	 * null until setPanels first runs.
	 */
	private static GamePanel activePanel;
	/**
	 * Filled row by row, so index i holds the board whose bit is 1 << i.
	 */
	private static GamePanel[] panelArray;
	
	// End Panels
	
	// Labels
	private static JLabel turnLabel = new JLabel();
	// End Labels

	// Dialogs
	private GameMenuBar menuBar;
	private PlayerDialog player1Dialog;
	private PlayerDialog player2Dialog;
	// End Dialogs

	// Players
	private static final Player P2_HUMAN_PLAYER = new Player("Player 2", 'O', new Color(0, 138, 0));
	/**
	 * Both candidate second players are shared constants, so whichever is chosen keeps its totals
	 * and scores across games unless Gameplay resets them.
	 */
	private static final AIPlayer P2_AI_PLAYER = new AIPlayer("The Computer", 'O', new Color(0, 138, 0));
	private static Player player1;
	private static Player player2;
	// End Players

	private static PlayerSelectDialog playerSelectDialog = new PlayerSelectDialog();
	
	private static ScoreDialog scoreDialog;

	/********* Outer Frame Constructor *********/
	public OuterFrame() {

		// player2 is chosen below from this dialog's answer, so the dialog has to be shown before
		// that check.
		playerSelect();
		
		// Default Players
		player1 = new Player("Player 1", 'X', new Color(0, 0, 200));
		
		if ( playerSelectDialog.isOnePlayerGame() )
			player2 = P2_AI_PLAYER;
		else
			player2 = P2_HUMAN_PLAYER;


		
		// GamePanels, each identified by its own bit
		panelTopLeft = new GamePanel(1, this);
		panelTopMiddle = new GamePanel(2, this);
		panelTopRight = new GamePanel(4, this);
		panelCenterLeft = new GamePanel(8, this);
		panelCenterMiddle = new GamePanel(16, this);
		panelCenterRight = new GamePanel(32, this);
		panelBottomLeft = new GamePanel(64, this);
		panelBottomMiddle = new GamePanel(128, this);
		panelBottomRight = new GamePanel(256, this);
		
		panelArray = new GamePanel[]{panelTopLeft, panelTopMiddle, panelTopRight,
									panelCenterLeft, panelCenterMiddle, panelCenterRight,
									panelBottomLeft, panelBottomMiddle, panelBottomRight};

		// Menu Bar
		menuBar = new GameMenuBar(this);

		// Dialogs
		player1Dialog = new PlayerDialog(player1, 1);
		// Created here but shown elsewhere; componentMoved keeps it positioned beside the frame.
		scoreDialog = new ScoreDialog();

		// Frame activity
		setAttributes();
		// setAttributes above needs menuBar to exist already. createLabels must fill labelPanel
		// before addPanels adds it. gameStart runs last because it shows the dialogs and then the
		// frame.
		createLabels();
		addPanels();
		gameStart();

		// Registered after gameStart, so componentMoved only fires once the frame has been built
		// and shown.
		addComponentListener(this);
		
		// The hook runs when the JVM exits, whether from EXIT_ON_CLOSE or from System.exit in
		// PlayAgainDialog, so high scores are written either way.
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {

			@Override
			public void run() {
				Gameplay.saveHighScores();
			}
		}));
	} // End Constructor

	
	public void playerSelect() {
		playerSelectDialog.setVisible(true);
	}
	
	/********* Outer Frame Attribute Settings *********/
	private void setAttributes() {
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Equal max, min and preferred sizes plus setResizable(false) pin the frame at 725 by 825.
		this.setMaximumSize(new Dimension(725, 825));
		this.setMinimumSize(new Dimension(725, 825));
		this.setPreferredSize(new Dimension(725, 825));
		// FlowLayout wraps components by width, so the fixed widths set here and in createLabels
		// decide where rows break.
		this.getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
		this.setResizable(false);
		this.setJMenuBar(menuBar);
	}

	/*********
	 * Label Creation
	 *********/
	private void createLabels() {
		// 685 plus 5 on each side gives a 695 by 45 strip for the turn label.
		labelPanel.setMaximumSize(new Dimension(685 + 5 + 5, 45));
		labelPanel.setMinimumSize(new Dimension(685 + 5 + 5, 45));
		labelPanel.setPreferredSize(new Dimension(685 + 5 + 5, 45));
		labelPanel.setLayout(new BorderLayout());

		
		// turnLabel is static, so setTurnLabelText can update it from anywhere without a frame
		// reference.
		turnLabel.setFont(new Font("Tahoma", Font.BOLD, 21));
		turnLabel.setHorizontalAlignment(JLabel.CENTER);
		labelPanel.add(turnLabel);
	}// End createLabels

	/*********
	 * Add Panels To The Frame	
	 *********/
	private void addPanels() {
		// Add Panels To The Frame
		this.add(labelPanel);
		this.add(panelTopLeft);
		this.add(panelTopMiddle);
		this.add(panelTopRight);
		this.add(panelCenterLeft);
		this.add(panelCenterMiddle);
		this.add(panelCenterRight);
		this.add(panelBottomLeft);
		this.add(panelBottomMiddle);
		this.add(panelBottomRight);
		// pack runs after every add so the frame is sized around all its components at once.
		this.pack();
	} // End addPanels

	
	/********* 
	 * Sets the game panels depending if the board has been won or if a game panel has been clicked
	 * @param binaryNumber Value of the panel that was clicked
	 * @param currentPanel Current panel that was clicked
	 *********/
	public static void setPanels(int binaryNumber, GamePanel currentPanel, OuterFrame frame) {
		
		// Disable All Panels
		for (GamePanel el : panelArray)
				Gameplay.panelDisable(el);
			

		// Enable Proper Panels unless the game is won or every panel is taken (511 = all nine bits)
		if (!Gameplay.checkWinner(frame) && player1.getTotal() + player2.getTotal() != 511) {

			// binaryNumber picks the board matching that bit, e.g. 16 sends the next move to the
			// center board. A value that is not one of the nine bits matches no case, and every
			// board stays disabled.
			switch (binaryNumber) {
				case 1:
					if (panelTopLeft.isBoardWon() == false) {
						Gameplay.panelEnable(panelTopLeft);
						activePanel = panelTopLeft;
					} else {
						// The target board is already won, so the move is free: every unwon board
						// is enabled and activePanel is cleared.
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 2:
					if (panelTopMiddle.isBoardWon() == false) {
						Gameplay.panelEnable(panelTopMiddle);
						activePanel = panelTopMiddle;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 4:
					if (panelTopRight.isBoardWon() == false) {
						Gameplay.panelEnable(panelTopRight);
						activePanel = panelTopRight;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 8:
					if (panelCenterLeft.isBoardWon() == false) {
						Gameplay.panelEnable(panelCenterLeft);
						activePanel = panelCenterLeft;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 16:
					if (panelCenterMiddle.isBoardWon() == false) {
						Gameplay.panelEnable(panelCenterMiddle);
						activePanel = panelCenterMiddle;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 32:
					if (panelCenterRight.isBoardWon() == false) {
						Gameplay.panelEnable(panelCenterRight);
						activePanel = panelCenterRight;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 64:
					if (panelBottomLeft.isBoardWon() == false) {
						Gameplay.panelEnable(panelBottomLeft);
						activePanel = panelBottomLeft;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 128:
					if (panelBottomMiddle.isBoardWon() == false) {
						Gameplay.panelEnable(panelBottomMiddle);
						activePanel = panelBottomMiddle;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
				case 256:
					if (panelBottomRight.isBoardWon() == false) {
						Gameplay.panelEnable(panelBottomRight);
						activePanel = panelBottomRight;
					} else {
						panelEnableDisable();
						activePanel = null;
					}
					break;
					
			} // End Switch
		} // End Side Winner If
	} // End setPanels
		
		
	/**
	 * Enables each board that is not yet won and disables each one that is, for moves that may go
	 * anywhere.
	 */
	private static void panelEnableDisable() {
		for (GamePanel el : panelArray) {
			if (el.isBoardWon() == false)
				Gameplay.panelEnable(el);
			else
				Gameplay.panelDisable(el);
		}
	}

	
	
	
	/*********
	 * Enables only the center panel and shows whose turn it is
	 *********/
	public void panelStart() {
		// Each game opens with only the center board playable.
		Gameplay.panelDisable(panelTopLeft);
		Gameplay.panelDisable(panelTopMiddle);
		Gameplay.panelDisable(panelTopRight);
		Gameplay.panelDisable(panelCenterLeft);
		Gameplay.panelEnable(panelCenterMiddle);
		Gameplay.panelDisable(panelCenterRight);
		Gameplay.panelDisable(panelBottomLeft);
		Gameplay.panelDisable(panelBottomMiddle);
		Gameplay.panelDisable(panelBottomRight);
		
		// Turn Label Text
		if (Gameplay.isXTurn()) 
			setTurnLabelText("<html>It's <font color=" + player1.getColorRGB() + ">" + player1.getName() + "'s</font> Turn!</html>");
		else 
			setTurnLabelText("<html>It's <font color=" + player2.getColorRGB() + ">" + player2.getName() + "'s</font> Turn!</html>");
	} // end Panel Start

	
	
	
	/********* Start The Game *********/
	public void gameStart() {
		// PlayerDialog is modal, so this setVisible call blocks until the name is confirmed, and
		// player 1 is always asked before player 2.
		player1Dialog.setVisible(true);
		player1Dialog.toFront();
		player1Dialog.requestFocus();

		if (playerSelectDialog.isOnePlayerGame() == false) {
			// Only a two-player game asks for a second name; a new dialog is built on each
			// gameStart.
			player2Dialog = new PlayerDialog(player2, 2);
			player2Dialog.setVisible(true);
			player2Dialog.toFront();
			player2Dialog.requestFocus();
		}
		
		// Puts the pending markers and colors back to their defaults before Gameplay.updatePlayers
		// runs, then the turn label and board names are set from the result.
		setDefaultPlayerValues();
		panelStart();
		setPlayerNames();

		this.setVisible(true);
	} // End gameStart

	
	
	private void setDefaultPlayerValues() {
		player1.setNewMarker(player1.getDefaultMarker());
		player2.setNewMarker(player2.getDefaultMarker());
		player1.setNewColor(player1.getDefaultColor());
		player2.setNewColor(player2.getDefaultColor());
		Gameplay.updatePlayers();
	}

	
	
	/**
	 * Copies the frame players' current names into each board's own player objects, so those names
	 * follow any change made before this call.
	 */
	private void setPlayerNames() {
		for (GamePanel el : panelArray) {
			el.getPlayer1().setName(player1.getName());
			el.getPlayer2().setName(player2.getName());
		}
	}



	/**
	 * Static so game logic can change the turn text without holding the frame.
	 */
	public static void setTurnLabelText(String labelText) {
		turnLabel.setText(labelText);
	}

	
	public static String getTurnLabelText() {
		return turnLabel.getText();
	}

	
	public static Player getPlayer1() {
		return player1;
	}

	/**
	 * Lets a caller switch the second player, e.g. between P2_HUMAN_PLAYER and P2_AI_PLAYER.
	 */
	public static void setPlayer2(Player newPlayer2) {
		player2 = newPlayer2;
	}
	
	
	public static Player getPlayer2() {
		return player2;
	}

	
	public static Player getP2HumanPlayer() {
		return P2_HUMAN_PLAYER;
	}

	
	public static AIPlayer getP2AIPlayer() {
		return P2_AI_PLAYER;
	}
	
	
	/**
	 * Returns the live array, so changes by callers affect the boards setPanels walks.
	 */
	public static GamePanel[] getPanels() {
		return panelArray;
	}

	
	public static ScoreDialog getScoreDialog() {
		return scoreDialog;
	}

	
	public static PlayerSelectDialog getPlayerSelectDialog() {
		return playerSelectDialog;
	}

	
	/**
	 * Null means no single board is forced; see setPanels.
	 */
	public static GamePanel getActivePanel() {
		return activePanel;
	}


	
	@Override
	public void componentHidden(ComponentEvent arg0) {
	}


	@Override
	public void componentMoved(ComponentEvent arg0) {
		// The dialog sits at the frame's right edge, overlapping it by 2 pixels, e.g. a frame at x
		// = 100 that is 725 wide puts it at x = 823.
		int x = this.getX() + this.getWidth() - 2;
		int y = this.getY();
		scoreDialog.setDialogLocation(x, y);
	}


	@Override
	public void componentResized(ComponentEvent arg0) {
	}


	@Override
	public void componentShown(ComponentEvent arg0) {
	}
} // End CLASS Frame
