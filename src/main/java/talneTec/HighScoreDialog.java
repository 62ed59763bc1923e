/*
 * Shows a fixed ten-row table of high scores in a modal dialog, with rank labels "1)" to "10)" in
 * one column and ten initially empty text labels beside them. The constructor first publishes
 * those text labels through a static array that other classes reach with getLabels(). It then
 * builds the window, the score grid and the button row, in that order. The OK button closes the
 * dialog and calls Gameplay.loadHighScores(). The Clear Scores button opens a
 * ClearHighScoresDialog that is created together with this dialog and reused on every click.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class HighScoreDialog extends JDialog {

	private static final long serialVersionUID = -1251008179243818093L;
	private final JPanel contentPanel = new JPanel();
	private JPanel highScoresPanel = new JPanel();
	private JPanel buttonPanel = new JPanel();
	/**
	 * Built when this dialog is built, so each click of Clear Scores shows this same instance
	 * again rather than a new one.
	 */
	private ClearHighScoresDialog clearHighScoresDialog = new ClearHighScoresDialog();
	private JButton btnOK = new JButton();
	private JButton btnClearScores = new JButton();
	private final JLabel lblOne = new JLabel("1)");
	private final JLabel lblTwo = new JLabel("2)");
	private final JLabel lblThree = new JLabel("3)");
	private final JLabel lblFour = new JLabel("4)");
	private final JLabel lblFive = new JLabel("5)");
	private final JLabel lblSix = new JLabel("6)");
	private final JLabel lblSeven = new JLabel("7)");
	private final JLabel lblEight = new JLabel("8)");
	private final JLabel lblNine = new JLabel("9)");
	private final JLabel lblTen = new JLabel("10)");
	/**
	 * The score labels start empty and this class never sets their text; they are filled only
	 * through the array that getLabels() returns.
	 */
	private final JLabel lblTop1 = new JLabel("");
	private final JLabel lblTop2 = new JLabel("");
	private final JLabel lblTop3 = new JLabel("");
	private final JLabel lblTop4 = new JLabel("");
	private final JLabel lblTop5 = new JLabel("");
	private final JLabel lblTop6 = new JLabel("");
	private final JLabel lblTop7 = new JLabel("");
	private final JLabel lblTop8 = new JLabel("");
	private final JLabel lblTop9 = new JLabel("");
	private final JLabel lblTop10 = new JLabel("");
	/**
	 * Static, so it holds the labels of the most recently constructed dialog only. Each new
	 * HighScoreDialog replaces it, and it stays null until the first one is built.
	 */
	private static JLabel[] labelArray;
	
	/**
	 * Create the dialog.
	 */
	public HighScoreDialog() {
	
		// Filled before the layout methods run. Index 0 is rank 1 and index 9 is rank 10, matching
		// rows 0 to 9 of the grid.
		labelArray = new JLabel[]{ lblTop1, lblTop2, lblTop3, lblTop4, lblTop5,
								   lblTop6, lblTop7, lblTop8, lblTop9, lblTop10 };
		
		setAttributes();
		createPanels();
		createButtons();
		
	}
	
	/**
	 * Sets the dialog's attributes
	 */
	private void setAttributes() {
		
		//Dialog properties
		setResizable(false);
		// Application-modal, so while shown it blocks input to the application's other windows,
		// and setVisible(true) does not return until it closes.
		setModalityType(ModalityType.APPLICATION_MODAL);
		setBounds(100, 100, 450, 450);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Passing null centers the dialog on the screen, replacing the 100,100 position from
		// setBounds while keeping the 450 by 450 size.
		setLocationRelativeTo(null);
		
	}
	
	/**
	 * Method to create this class's panels containing its components and add them to the dialog
	 */
	private void createPanels(){
			
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// Zero rows and one column means the grid adds one row per component; with only the scores
		// panel added, that panel fills the whole center.
		contentPanel.setLayout(new GridLayout(0, 1, 0, 0));
		contentPanel.add(highScoresPanel);
		highScoresPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Top 10 High Scores", TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18)));
		// Three columns of 45, 5 and 377 pixels (427 in total, inside the 450-pixel dialog) and
		// ten 32-pixel rows. Column 1 is never given a component, so it acts as a fixed gap
		// between each rank and its score.
		highScoresPanel.setLayout(new MigLayout("", "[45][5][377]", "[32px][32px][32px][32px][32px][32px][32px][32px][32px][32px]"));
		lblOne.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblOne.setHorizontalAlignment(SwingConstants.RIGHT);
		// Each rank label goes in column 0 of its row, right-aligned so "1)" through "10)" line up
		// against the gap. Its score label goes in column 2 of the same row.
		highScoresPanel.add(lblOne, "cell 0 0,grow");
		lblTop1.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop1, "cell 2 0,grow");
		lblTwo.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblTwo.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblTwo, "cell 0 1,grow");
		lblTop2.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop2, "cell 2 1,grow");
		lblThree.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblThree.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblThree, "cell 0 2,grow");
		lblTop3.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop3, "cell 2 2,grow");
		lblFour.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblFour.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblFour, "cell 0 3,grow");
		lblTop4.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop4, "cell 2 3,grow");
		lblFive.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblFive.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblFive, "cell 0 4,grow");
		lblTop5.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop5, "cell 2 4,grow");
		lblSix.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblSix.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblSix, "cell 0 5,grow");
		lblTop6.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop6, "cell 2 5,grow");
		lblSeven.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblSeven.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblSeven, "cell 0 6,grow");
		lblTop7.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop7, "cell 2 6,grow");
		lblEight.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblEight.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblEight, "cell 0 7,grow");
		lblTop8.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop8, "cell 2 7,grow");
		lblNine.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblNine.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblNine, "cell 0 8,grow");
		lblTop9.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop9, "cell 2 8,grow");
		lblTen.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblTen.setHorizontalAlignment(SwingConstants.RIGHT);
		highScoresPanel.add(lblTen, "cell 0 9,grow");
		lblTop10.setFont(new Font("Tahoma", Font.BOLD, 14));
		highScoresPanel.add(lblTop10, "cell 2 9,grow");
		
		// A JPanel's default layout is a FlowLayout, so this cast holds. The 10-pixel gaps space
		// the two buttons from each other and from the panel edges.
		FlowLayout flowLayout = (FlowLayout) buttonPanel.getLayout();
		flowLayout.setVgap(10);
		flowLayout.setHgap(10);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		
	}
	
	/**
	 * Method to create this class's buttons and add them to the dialog
	 */
	private void createButtons(){
		
		//OK button settings and properties
		btnOK.setText("OK");
		btnOK.setPreferredSize(new Dimension(85, 35));
		btnOK.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnOK.setBackground(new Color(225, 225, 225));
		btnOK.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The dialog is closed first and Gameplay.loadHighScores() is called after. The
				// labels still exist after dispose(), so the static array keeps referring to them.
				dispose();
				Gameplay.loadHighScores();
				
			}
		});
		
		//Clear High Scores button settings and properties
		btnClearScores.setText("Clear Scores");
		btnClearScores.setPreferredSize(new Dimension(125, 35));
		btnClearScores.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnClearScores.setBackground(new Color(225, 225, 225));
		btnClearScores.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Shows the shared clear dialog; nothing here closes this dialog, so it stays open
				// behind it.
				clearHighScoresDialog.setVisible(true);
				
			}
		});
		
		//Add buttons to panels
		buttonPanel.add(btnOK);
		buttonPanel.add(btnClearScores);
		
	}
	
	/**
	 * Returns the labels used to display the high scores
	 * @return labelArray
	 */
	public static JLabel[] getLabels(){
		// Returns the shared array itself, so writing to its elements changes the labels shown. It
		// is null if no HighScoreDialog has been built yet.
		return labelArray;
	}
	
}
