/*
 * Shows a modal prompt asking for one player's name, headed by the player number in that player's
 * color. Pressing Enter in the text field and clicking OK both call playerActionPerformed, which
 * stores the typed text as the player's pending newName, or the default name when the field is
 * empty, and then disposes the dialog. The close button is disabled and the dialog is
 * toolkit-modal, so a caller's setVisible(true) returns only after the name is confirmed. The
 * overridden requestFocus puts the cursor in the text field with its text selected.
 */
package talneTec;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class PlayerDialog extends JDialog {

	private static final long serialVersionUID = -6220611019191985966L;

	private JLabel playerLabel;
	private JButton playerButton;
	private JTextField playerTF;
	private Player player;
	private int playerNumber;
	
	/**
	 * The player has to be stored before setAttributes and createComponents, which read its name
	 * and color.
	 */
	public PlayerDialog(Player newPlayer, int newPlayerNum) {
		player = newPlayer;
		playerNumber = newPlayerNum;
		playerLabel = new JLabel();
		playerButton = new JButton();
		playerTF = new JTextField();

		setAttributes();
		createComponents();
		createLayout();
	}

	private void setAttributes() {
		setPreferredSize(new Dimension(199, 174));
		setMinimumSize(new Dimension(199, 174));
		setMaximumSize(new Dimension(199, 174));
		setModal(true);
		setModalityType(Dialog.ModalityType.TOOLKIT_MODAL);
		setResizable(false);
		setVisible(false);
		// The title is read once here, so a later name change does not update it.
		setTitle(player.getName());
		setLocationRelativeTo(null);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	private void createComponents() {
		playerLabel.setFont(new Font("Tahoma", Font.BOLD, 18));
		playerLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The HTML label colors "Player N" with the player's live color in CSS rgb() form.
		playerLabel.setText("<html>Who is <font color=" + player.getColorRGB() + ">Player " + playerNumber + "</font>?</html>");

		playerTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		playerTF.setHorizontalAlignment(SwingConstants.CENTER);
		// A JTextField fires its action on Enter, so Enter confirms just like the OK button.
		playerTF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				playerActionPerformed(evt);
			}
		});

		playerButton.setBackground(new Color(225, 225, 225));
		playerButton.setFont(new Font("Tahoma", Font.BOLD, 14));
		playerButton.setText("OK");
		playerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				playerActionPerformed(evt);
			}
		});
	}

	private void createLayout() {
		GroupLayout playerDialogLayout = new GroupLayout(getContentPane());
		getContentPane().setLayout(playerDialogLayout);
		// Horizontally, the label spans the full width, the text field is fixed at 169 wide, and
		// the 93-wide button sits 48 pixels from the left.
		playerDialogLayout.setHorizontalGroup(playerDialogLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						playerDialogLayout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										playerDialogLayout
												.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(playerLabel,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addGroup(
														playerDialogLayout.createSequentialGroup()
																.addComponent(playerTF, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
																.addGap(0, 0, Short.MAX_VALUE)))
								.addContainerGap())
				.addGroup(
						playerDialogLayout.createSequentialGroup().addGap(48, 48, 48).addComponent(playerButton, GroupLayout.PREFERRED_SIZE,
								93, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Vertically, the label comes first, then a 34-high text field, then a gap of at least 18
		// that absorbs spare height, then the 37-high button.
		playerDialogLayout.setVerticalGroup(playerDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				GroupLayout.Alignment.TRAILING,
				playerDialogLayout.createSequentialGroup().addContainerGap().addComponent(playerLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(playerTF, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
						.addComponent(playerButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		// pack sizes the dialog to this layout, within the 199 by 174 bounds set in setAttributes.
		pack();
	} // End createLayout

	private void playerActionPerformed(ActionEvent evt) {
		// Only an empty string falls back to the default name; text made only of spaces is stored
		// as the name.
		if (!playerTF.getText().equals(""))
			player.setNewName(playerTF.getText());
		else 
			player.setNewName(player.getDefaultName());
		// Disposing ends the modal wait, so the caller resumes with newName already set.
		dispose();
	}
	
	/**
	 * Overridden so focusing the dialog focuses its text field instead.
	 */
	@Override
	public void requestFocus() {
		playerTF.requestFocus();
		playerTF.validate();
		// Selecting the existing text means typing replaces it rather than adding to it.
		playerTF.selectAll();
	}
}
