/*
 * One 3x3 tic-tac-toe board built from nine buttons, each of which records a move and hands
 * control to the shared game logic. The constructor copies the players from OuterFrame's defaults,
 * picks a human or AI second player from the player-select dialog, lays out the grid and gives
 * each cell a power-of-two action command. A click places the current player's marker, adds the
 * cell's value to that player's running total, flips the turn, asks Gameplay for a winner and lets
 * OuterFrame update the panel state. After player 1 moves against an AI opponent, the AI is
 * started on the active panel.
 */
package talneTec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

public class GamePanel extends JPanel implements ActionListener
{
	private static final long serialVersionUID = -8273955655029629648L;
	
	/*
	 * Establish necessary buttons for the single panel game board
	 */
	private JButton buttonTopLeft = new JButton();
	private JButton buttonTopMiddle = new JButton();
	private JButton buttonTopRight = new JButton();
	private JButton buttonCenterLeft = new JButton();
	private JButton buttonCenterMiddle = new JButton();
	private JButton buttonCenterRight = new JButton();
	private JButton buttonBottomLeft = new JButton();
	private JButton buttonBottomMiddle = new JButton();
	private JButton buttonBottomRight = new JButton();
	
	/**
	 * Cells in row-major order; index i receives the action command 2^i in assignBinaryNumbers, so
	 * this order fixes which value each cell carries.
	 */
	private JButton[] buttonArray;
	
	private boolean boardWon = false;
	
	private OuterFrame frame;
	
	/**
	 * Value passed in at construction and only handed back through getBinarySource; this class
	 * does not use it itself.
	 */
	private int binarySource;
	
	
	/**
	 * Field initializers run before the constructor body, so OuterFrame's second-player objects
	 * must already exist when a GamePanel is built; each panel gets its own copies made from their
	 * default name, marker and color.
	 */
	private Player p2HumanPlayer = new Player(OuterFrame.getP2HumanPlayer().getDefaultName(), OuterFrame.getP2HumanPlayer().getDefaultMarker(), OuterFrame.getP2HumanPlayer().getDefaultColor());
	private AIPlayer p2AIPlayer = new AIPlayer(OuterFrame.getP2AIPlayer().getDefaultName(), OuterFrame.getP2AIPlayer().getDefaultMarker(), OuterFrame.getP2AIPlayer().getDefaultColor());
	private Player player1;
	private Player player2;
	
	public GamePanel(int newBinarySource, OuterFrame parentFrame)
	{
		frame = parentFrame;
		
		// A fresh Player for each panel keeps each board's running total separate from the other
		// boards.
		player1 = new Player(OuterFrame.getPlayer1().getDefaultName(), OuterFrame.getPlayer1().getDefaultMarker(), OuterFrame.getPlayer1().getDefaultColor());
		
		// Only one of the two prepared second players is used, but both stay reachable through the
		// getters.
		if (OuterFrame.getPlayerSelectDialog().isOnePlayerGame())
		{
			player2 = p2AIPlayer;
		}
		else
		{
			player2 = p2HumanPlayer;
		}
		
		binarySource = newBinarySource;
		
		buttonArray = new JButton[]
		{
			buttonTopLeft, buttonTopMiddle, buttonTopRight,
			buttonCenterLeft, buttonCenterMiddle, buttonCenterRight,
			buttonBottomLeft, buttonBottomMiddle, buttonBottomRight };
		
		setAttributes();
		createLayouts();
		
		assignBinaryNumbers();
	}
	
	private void setAttributes()
	{
		for (JButton button : buttonArray)
		{
			button.setBackground(new Color(225, 225, 225));
			button.setFont(new Font("Tahoma", Font.BOLD, 36));
			button.setMinimumSize(new Dimension(66, 66));
			button.setPreferredSize(new Dimension(66, 66));
		}
		
		// The black background shows through the unrelated gaps between the 66x66 buttons and
		// draws the grid lines; fixing the minimum, preferred and maximum size at 225x225 keeps
		// the board from stretching.
		setBackground(new Color(0, 0, 0));
		setMaximumSize(new Dimension(225, 225));
		setMinimumSize(new Dimension(225, 225));
		setPreferredSize(new Dimension(225, 225));		
	}
	
	private void createLayouts()
	{
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
							.addComponent(buttonBottomLeft, GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(buttonBottomMiddle, GroupLayout.DEFAULT_SIZE, 68, Short.MAX_VALUE))
						.addGroup(layout.createSequentialGroup()
							.addComponent(buttonTopLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(buttonTopMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
							.addComponent(buttonCenterLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(buttonCenterMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
					.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
							.addComponent(buttonTopRight, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
							.addComponent(buttonCenterRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(buttonBottomRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
		
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addComponent(buttonTopRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(buttonTopLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(buttonTopMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addComponent(buttonCenterMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(buttonCenterLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(buttonCenterRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addComponent(buttonBottomLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(buttonBottomMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(buttonBottomRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
	}
	
	private void assignBinaryNumbers()
	{
		// Doubling for each cell gives 1, 2, 4 through 256 for the nine cells; for example top
		// left is 1, center middle is 16 and bottom right is 256.
		int binaryNumber = 1;
		
		for (int index = 0; index < buttonArray.length; index++)
		{
			// The command string is read back with Integer.parseInt in actionPerformed; this panel
			// is the listener for all nine cells.
			buttonArray[index].addActionListener(this);
			buttonArray[index].setActionCommand("" + binaryNumber);
			binaryNumber = binaryNumber * 2;
		}
	}
	
	/**
	 * Uses the player's current color, so a later color change does not repaint boards that were
	 * already filled.
	 */
	public void setButtonColors(Player winningPlayer)
	{
		for (JButton button : buttonArray)
		{
			button.setBackground(winningPlayer.getColor());
		}
	}
	
	public int getBinarySource() { return binarySource; }
	
	public void setBoardWon(boolean changeBoardStatus) { boardWon = changeBoardStatus; }
	
	public boolean isBoardWon() { return boardWon; }
	
	/**
	 * Returns the panel's own array, so callers that change its buttons change this board.
	 */
	public JButton[] getButtons() { return buttonArray; }
	
	public Player getPlayer1() { return player1; }
	public Player getPlayer2() { return player2; }
	
	public void setPlayer1(Player newPlayer) { player1 = newPlayer; }
	public void setPlayer2(Player newPlayer) { player2 = newPlayer; }
	
	public Player getP2HumanPlayer() { return p2HumanPlayer; }
	public AIPlayer getP2AIPlayer() { return p2AIPlayer; }
	
	public void actionPerformed(ActionEvent e)
	{
		JButton pressedButton = (JButton) e.getSource();
		
		// When checkWinner reports true for this board, the click does nothing.
		if (!Gameplay.checkWinner(player1, player2, this))
		{
			/* If the selected button already has a marker, do nothing */
			if (pressedButton.getText().equals(""))
			{
				/* If it's X's turn, place player 1's marker on the game board and sum the total */
				if (Gameplay.isXTurn())
				{
					// The marker is wrapped in HTML so the font tag can color it with the player's
					// color; the non-empty text also marks the cell as taken.
					pressedButton.setText("<html>" + "<font color=" + player1.getColorRGB() + ">" + Character.toString(player1.getMarker()) + "</font>" + "</html>");
					// Because an occupied cell is rejected above, each power of two is added at
					// most once, so the total is a bitmask of the cells that player holds: top
					// left plus center plus bottom right gives 1 + 16 + 256 = 273.
					player1.sumTotal(Integer.parseInt(pressedButton.getActionCommand()));
					
					/* Change the turn to O's turn */
					Gameplay.setXTurn();
					OuterFrame.setTurnLabelText("<html>It's <font color=" + player2.getColorRGB() + ">" + player2.getName() + "'s</font> Turn!</html>");
					
					/* Check who won */
					Gameplay.checkWinner(player1, player2, this);
					
					/* Check if anyone won a game panel and change main button if so */
					OuterFrame.setPanels(Integer.parseInt(pressedButton.getActionCommand()), this, frame);
					
					/* If the other player is the AI, start its turn */
					if (player2 instanceof AIPlayer) { AIGameplay.startAI(OuterFrame.getActivePanel()); }
				}
				/* If it's O's turn, place player 2's marker on the game board and sum the total */
				else if(!Gameplay.isXTurn())
				{
					// Works the same as the player 1 branch, except that no AI start follows; the
					// AI is triggered only from the player 1 branch.
					pressedButton.setText("<html>" + "<font color=" + player2.getColorRGB() + ">" + Character.toString(player2.getMarker()) + "</font>" + "</html>");
					player2.sumTotal(Integer.parseInt(pressedButton.getActionCommand()));
					
					/* Change the turn to X's turn */
					Gameplay.setXTurn();
					OuterFrame.setTurnLabelText("<html>It's <font color=" + player1.getColorRGB() + ">" + player1.getName() + "'s</font> Turn!</html>");
					
					/* Check who won */
					Gameplay.checkWinner(player1, player2, this);
					
					/* Check if anyone won a game panel and change main button if so */
					OuterFrame.setPanels(Integer.parseInt(pressedButton.getActionCommand()), this, frame);
				}
			}
		}
	}
}
