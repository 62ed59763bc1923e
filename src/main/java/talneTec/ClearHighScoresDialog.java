/*
 * Asks the user to confirm clearing all high scores, showing a warning icon, a message and Yes and
 * No buttons. Yes calls Gameplay to clear the high scores, then to load them again, then closes;
 * No only closes. Most components are created as field initializers, and the message label is
 * created in the constructor before createPanels places it.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class ClearHighScoresDialog extends JDialog {

	private static final long serialVersionUID = 5720412130907225995L;
	private JPanel contentPanel = new JPanel();
	private JPanel buttonPanel = new JPanel();
	private JButton btnYes = new JButton("Yes");
	private JButton btnNo = new JButton("No");
	private JLabel lblIcon = new JLabel("");
	private JLabel lblAreYouSure;


	/**
	 * Create dialog.
	 */
	public ClearHighScoresDialog()
	{
		// The HTML markup lets the message wrap onto two centered lines.
		lblAreYouSure = new JLabel("<html><center>Are you sure you want"
				+ " to clear all High Scores?<br>This cannot be undone!</center></html>");
		setAttributes();
		createPanels();
	}

	private void setAttributes()
	{
		setResizable(false); //Makes the window not resizable, causing the preset size to remain in place
		setTitle("Confirm Clear High Scores");
		// TOOLKIT_MODAL blocks input to all windows from the same toolkit while this dialog is
		// shown.
		setModalityType(Dialog.ModalityType.TOOLKIT_MODAL);
		setModal(true);
		// The size has to be set before the centering call below, because centering uses the
		// dialog's current size.
		setBounds(100, 100, 350, 175); //Sets Location and Size of current window
		setLocationRelativeTo(null); //Window opens in center of screen instead of the top-left
	}

	private void createPanels()
	{
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		// Both helpers add parts to contentPanel by BorderLayout region, so its BorderLayout must
		// be set before them.
		createButtonPanel();
		createLabelIcon();

		contentPanel.add(lblAreYouSure, BorderLayout.CENTER);
		lblAreYouSure.setBorder(new EmptyBorder(0, 5, 0, 5));
		lblAreYouSure.setHorizontalTextPosition(SwingConstants.CENTER);
		lblAreYouSure.setHorizontalAlignment(SwingConstants.CENTER);
		lblAreYouSure.setFont(new Font("Tahoma", Font.BOLD, 14));
	}

	private void createButtonPanel()
	{
		contentPanel.add(buttonPanel, BorderLayout.SOUTH);
		// The cast relies on a new JPanel using FlowLayout by default.
		FlowLayout fl_buttonPanel = (FlowLayout) buttonPanel.getLayout();
		fl_buttonPanel.setVgap(10);
		fl_buttonPanel.setHgap(10);

		btnYes.setPreferredSize(new Dimension(85, 35));
		btnYes.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnYes.setBackground(new Color(225, 225, 225));
		btnYes.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				// Clearing runs before loading, so the load reads the state the clear just left.
				Gameplay.clearHighScores();
				Gameplay.loadHighScores();
				dispose();
			}
		});
		btnNo.setPreferredSize(new Dimension(85, 35));
		btnNo.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnNo.setBackground(new Color(225, 225, 225));
		btnNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				dispose();
			}
		});

		buttonPanel.add(btnYes);
		buttonPanel.add(btnNo);
	}
	
	//Shows the standard warning icon on the left side of the dialog
	private void createLabelIcon()
	{
		lblIcon.setBorder(new EmptyBorder(0, 20, 0, 5));
		lblIcon.setIcon(UIManager.getIcon("OptionPane.warningIcon"));
		contentPanel.add(lblIcon, BorderLayout.WEST);
	}
}
