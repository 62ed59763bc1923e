/*
 * Shows a modal end-of-game dialog with a winner line and three choices. Play Again closes it,
 * clears the boards through Gameplay.resetGame and reopens the center board through the frame's
 * panelStart. New Game hands the frame to Gameplay.startNewGame. Exit ends the JVM, which runs the
 * shutdown hook in OuterFrame that saves high scores. The close button is disabled, so one of the
 * three buttons has to be used, and callers set the winner text through setWinnerLabel before
 * showing the dialog.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class PlayAgainDialog extends JDialog {

	private static final long serialVersionUID = 7320886399387246204L;
	
	/**
	 * Kept so Play Again and New Game can act on the same main window.
	 */
	private OuterFrame frame;
	private final JPanel playAgainPanel = new JPanel();
	private final JPanel buttonPanel = new JPanel();
	private final JButton btnPlayAgain = new JButton("Play Again");
	private final JButton btnNewGame = new JButton("New Game");
	private final JButton btnExit = new JButton("Exit");
	private final JLabel lblWinner = new JLabel();
	private final JLabel lblPlayAgain = new JLabel();
	private final JLabel lblGameOver = new JLabel();

	/**
	 * Create the dialog.
	 */
	public PlayAgainDialog(OuterFrame frame) {
		this.frame = frame;
		setAttributes();
		createPanels();
		createButtons();
		createLabels();
	}
	
	
	private void setAttributes() {
		setPreferredSize(new Dimension(400, 165));
		setMaximumSize(new Dimension(400, 165));
		setMinimumSize(new Dimension(400, 165));
		// The modality type set next overrides setModal's default, making the dialog block input
		// to every window in the toolkit.
		setModal(true);
		setModalityType(Dialog.ModalityType.TOOLKIT_MODAL);
		setResizable(false);
		setVisible(false);
		setTitle("Game Over!");
		setLocationRelativeTo(null);
		// With closing disabled, the only ways out are the three buttons.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	
	private void createPanels() {
		this.getContentPane().setLayout(new BorderLayout(0, 0));
		this.getContentPane().add(playAgainPanel);
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		playAgainPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
		// GridLayout with zero rows and one column stacks the three labels top to bottom in the
		// order they are added.
		playAgainPanel.setLayout(new GridLayout(0, 1, 0, 0));
		playAgainPanel.add(lblGameOver);
		playAgainPanel.add(lblWinner);
		playAgainPanel.add(lblPlayAgain);
		// The cast holds because a new JPanel starts with a FlowLayout.
		FlowLayout flowLayout = (FlowLayout) buttonPanel.getLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		buttonPanel.add(btnPlayAgain);
		buttonPanel.add(btnNewGame);
		buttonPanel.add(btnExit);
	}
	

	
	private void createButtons() {
		btnPlayAgain.setPreferredSize(new Dimension(115, 35));
		btnPlayAgain.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnPlayAgain.setBackground(new Color(225, 225, 225));
		btnPlayAgain.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closes the dialog first, then resets the boards and reopens the center board
				// with the turn label updated.
				dispose();
				Gameplay.resetGame();
				frame.panelStart();
			}
		});
		
		
		btnNewGame.setPreferredSize(new Dimension(115, 35));
		btnNewGame.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnNewGame.setBackground(new Color(225, 225, 225));
		btnNewGame.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
				// Gameplay.startNewGame gets the frame so it can rebuild the game around the same
				// window.
				Gameplay.startNewGame(frame);
			}
		});

		
		btnExit.setPreferredSize(new Dimension(115, 35));
		btnExit.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnExit.setBackground(new Color(225, 225, 225));
		btnExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Exit status 0; shutdown hooks still run, so high scores are saved.
				System.exit(0);
			}
		});
	}
	

	
	private void createLabels() {
		lblPlayAgain.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblPlayAgain.setHorizontalAlignment(SwingConstants.CENTER);
		lblPlayAgain.setText("Would you Like to Play Again?");

		
		lblWinner.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblWinner.setHorizontalAlignment(SwingConstants.CENTER);
		// A single space is a placeholder until setWinnerLabel supplies the result.
		lblWinner.setText(" ");
		
		
		lblGameOver.setHorizontalAlignment(SwingConstants.CENTER);
		lblGameOver.setHorizontalTextPosition(SwingConstants.CENTER);
		lblGameOver.setText("Game Over!");
		lblGameOver.setFont(new Font("Tahoma", Font.BOLD, 18));
	}
	

	
	public void setWinnerLabel(String labelText) {
		lblWinner.setText(labelText);
	}
}
