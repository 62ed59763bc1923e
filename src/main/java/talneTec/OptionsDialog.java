/*
 * Edits the names, markers and colors of the two players held by OuterFrame, in a modal dialog
 * with one tab per player. The constructor creates a hidden ColorChooserDialog for each player,
 * then builds the window, both tabs, the Save and Cancel buttons, and finally the content panel
 * that holds them. Save writes the fields back into the two Player objects and calls
 * Gameplay.updatePlayers(); Cancel only closes the window. resetOptions() reloads every field and
 * both choosers from the players, which drops edits left over from a cancelled visit. The dialog
 * is also the focus listener of its four text fields and selects their text whenever they gain
 * focus.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class OptionsDialog extends JDialog implements FocusListener{

	private static final long serialVersionUID = -4702748752346913298L;
	private final JTabbedPane tabbedPane = new JTabbedPane(SwingConstants.TOP);
	private final JTextField player2MarkerTF = new JTextField();
	private final JTextField player2NameTF = new JTextField();
	private final JTextField player1MarkerTF = new JTextField();
	private final JTextField player1NameTF = new JTextField();
	/**
	 * Final and set in the constructor. Each chooser is created once and reused, so the color it
	 * holds persists between openings until resetOptions() sets it.
	 */
	private final ColorChooserDialog player1ColorChooser;
	private final ColorChooserDialog player2ColorChooser;
	private final JLabel lblPlayer1Name = new JLabel("Name:");
	private final JLabel lblPlayer1Marker = new JLabel("Marker:");
	private final JLabel lblPlayer1Color = new JLabel("Color:");
	private final JLabel lblPlayer2Name = new JLabel("Name:");
	private final JLabel lblPlayer2Marker = new JLabel("Marker:");
	private final JLabel lblPlayer2Color = new JLabel("Color:");
	/**
	 * Shows no visible text; only its opaque background is used, as a swatch of the player's
	 * chosen color.
	 */
	private final JLabel player1CurrentColor = new JLabel(" ");
	private final JLabel player2CurrentColor = new JLabel(" ");
	private final JPanel contentPanel = new JPanel();
	private final JPanel buttonPanel = new JPanel();
	private final JPanel player1Options = new JPanel();
	private final JPanel player2Options = new JPanel();
	private final JButton btnPlayer1Color = new JButton("Change");
	private final JButton btnPlayer2Color = new JButton("Change");
	private final JButton btnSave = new JButton("Save");
	private final JButton btnCancel = new JButton("Cancel");
	/**
	 * Taken from OuterFrame here, because field initializers run before the constructor body.
	 * Player 2 is taken again by resetOptions(), as a New Game may switch it between the human and
	 * the computer player.
	 */
	private final Player player1 = OuterFrame.getPlayer1();
	private Player player2 = OuterFrame.getPlayer2();
	
	/**
	 * Create the dialog.
	 */
	public OptionsDialog() {
		
		// The second argument is the player number, 1 or 2, passed unchanged to the chooser.
		player1ColorChooser = new ColorChooserDialog(player1, 1);
		player2ColorChooser = new ColorChooserDialog(player2, 2);
		player1ColorChooser.setVisible(false);
		player2ColorChooser.setVisible(false);
		
		setAttributes();
		createPlayer1Options();
		createPlayer2Options();
		createButtonPanel();
		createContentPanel();
			
	}
	
	/**
	 * Method to set the properties/attributes of this dialog
	 */
	private void setAttributes() {
		
		//Dialog properties
		setResizable(false);
		setModalityType(ModalityType.APPLICATION_MODAL);
		// setModal(true) maps to the default modality type, which is APPLICATION_MODAL, so it
		// keeps the setting made just above.
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle("Player Options");
		setBounds(100, 100, 280, 235);
		setLocationRelativeTo(null);
		
	}
	
	/**
	 * Method to create the options for player 1 and adds them accordingly
	 */
	private void createPlayer1Options() {
		
		//Player 1 Options panel settings and properties
		player1Options.setBorder(null);
		// Adding the tab here fixes the order: player 1 is the first tab and player 2 the second.
		tabbedPane.addTab("Player 1 Options", null, player1Options, null);
		
		//Labels settings and properties
		lblPlayer1Name.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPlayer1Name.setFocusable(false);
		lblPlayer1Marker.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPlayer1Marker.setFocusable(false);
		lblPlayer1Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPlayer1Color.setFocusable(false);
		
		//Player 1 marker text field settings and properties
		player1MarkerTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player1MarkerTF.setColumns(10);
		// The marker is a single character shown as a one-character string; String.valueOf turns
		// 'X' into "X".
		player1MarkerTF.setText(String.valueOf(player1.getMarker()));
		player1MarkerTF.addFocusListener(this);
		
		//Player 1 current color settings and properties
		player1CurrentColor.setOpaque(true);
		player1CurrentColor.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player1CurrentColor.setFocusable(false);
		player1CurrentColor.setBorder(new LineBorder(UIManager.getColor("Button.shadow")));
		// The swatch starts from getDefaultColor(), whereas resetOptions() later sets it from
		// getColor().
		player1CurrentColor.setBackground(player1.getDefaultColor());
		
		//Button for player 1's color settings and properties
		btnPlayer1Color.setBackground(new Color(225, 225, 225));
		btnPlayer1Color.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The swatch reads getColor() right after setVisible returns. It therefore shows
				// the new choice only if the chooser blocks until it closes; otherwise it shows
				// the chooser's previous color.
				player1ColorChooser.setVisible(true);
				player1CurrentColor.setBackground(player1ColorChooser.getColor());
			}
		});
		btnPlayer1Color.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPlayer1Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		//Player 1 name text field settings and properties
		player1NameTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player1NameTF.setColumns(10);
		player1NameTF.setText(player1.getName());
		player1NameTF.addFocusListener(this);
		
		// The labels share one trailing-aligned column so their colons line up. The fields and the
		// color button grow from preferred widths of 167 and 135 up to Short.MAX_VALUE, while the
		// swatch stays fixed at 28.
		GroupLayout gl_player1Options = new GroupLayout(player1Options);
		gl_player1Options.setHorizontalGroup(
			gl_player1Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player1Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player1Options.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblPlayer1Name)
						.addComponent(lblPlayer1Marker)
						.addComponent(lblPlayer1Color))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player1Options.createParallelGroup(Alignment.LEADING)
						.addComponent(player1MarkerTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
						.addGroup(gl_player1Options.createSequentialGroup()
							.addComponent(player1CurrentColor, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(btnPlayer1Color, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
						.addComponent(player1NameTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE))
					.addContainerGap())
		);
		// Each row aligns on the text baseline. The color button is fixed at 34 high, and the
		// 105-pixel bottom gap pads the tab below the three rows.
		gl_player1Options.setVerticalGroup(
			gl_player1Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player1Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player1Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player1NameTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblPlayer1Name))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player1Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblPlayer1Marker)
						.addComponent(player1MarkerTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player1Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player1CurrentColor, GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
						.addComponent(lblPlayer1Color)
						.addComponent(btnPlayer1Color, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
					.addGap(105))
		);
		player1Options.setLayout(gl_player1Options);
		
	}
	
	/**
	 * Method to create the options for player 2 and adds them accordingly
	 */
	private void createPlayer2Options() {
		
		//Player 2 Options panel settings and properties
		player2Options.setBorder(null);
		// Built the same way as player 1's tab, with the same fonts and sizes, so the two tabs lay
		// out identically.
		tabbedPane.addTab("Player 2 Options", null, player2Options, null);
		
		//Player 2 name label settings and properties
		lblPlayer2Name.setFocusable(false);
		lblPlayer2Name.setFont(new Font("Tahoma", Font.PLAIN, 14));

		//Player 2 name text field settings and properties
		player2NameTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player2NameTF.setColumns(10);
		player2NameTF.setText(player2.getName());
		player2NameTF.addFocusListener(this);

		//Player 2 marker label settings and properties
		lblPlayer2Marker.setFocusable(false);
		lblPlayer2Marker.setFont(new Font("Tahoma", Font.PLAIN, 14));

		//Player 2 marker text field settings and properties
		player2MarkerTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player2MarkerTF.setColumns(10);
		player2MarkerTF.setText(String.valueOf(player2.getMarker()));
		player2MarkerTF.addFocusListener(this);

		//Player 2 color label settings and properties
		lblPlayer2Color.setFocusable(false);
		lblPlayer2Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		//Player 2 current color settings and properties
		player2CurrentColor.setBackground(player2.getDefaultColor());
		player2CurrentColor.setFocusable(false);
		player2CurrentColor.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player2CurrentColor.setBorder(new LineBorder(UIManager.getColor("Button.shadow")));
		player2CurrentColor.setOpaque(true);

		//Button for player 2's color settings and properties
		btnPlayer2Color.setBackground(new Color(225, 225, 225));
		btnPlayer2Color.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPlayer2Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		// Same order as for player 1: the swatch reads the chooser's color only after setVisible
		// returns.
		btnPlayer2Color.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				player2ColorChooser.setVisible(true);
				player2CurrentColor.setBackground(player2ColorChooser.getColor());
			}
		});
		
		// Same constraints as the player 1 layout. A change to one should be mirrored in the other
		// to keep the two tabs matching.
		GroupLayout gl_player2Options = new GroupLayout(player2Options);
		gl_player2Options.setHorizontalGroup(
			gl_player2Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player2Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player2Options.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblPlayer2Name)
						.addComponent(lblPlayer2Marker)
						.addComponent(lblPlayer2Color))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player2Options.createParallelGroup(Alignment.LEADING)
						.addComponent(player2MarkerTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
						.addGroup(gl_player2Options.createSequentialGroup()
							.addComponent(player2CurrentColor, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(btnPlayer2Color, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
						.addComponent(player2NameTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE))
					.addContainerGap())
		);
		gl_player2Options.setVerticalGroup(
			gl_player2Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player2Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player2Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player2NameTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblPlayer2Name))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player2Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblPlayer2Marker)
						.addComponent(player2MarkerTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player2Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player2CurrentColor, GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
						.addComponent(lblPlayer2Color)
						.addComponent(btnPlayer2Color, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
					.addGap(105))
		);
		player2Options.setLayout(gl_player2Options);
		
	}
	
	/**
	 * Method to add the buttons to the button panel and configure them
	 */
	private void createButtonPanel() {
		
		//Panel settings and properties
		FlowLayout flowLayout = (FlowLayout) buttonPanel.getLayout();
		// Sets the vertical and horizontal spacing around and between Save and Cancel.
		flowLayout.setVgap(7);
		flowLayout.setHgap(15);

		//"Save" button settings and properties
		btnSave.setBackground(new Color(225, 225, 225));
		// Save gets 28-pixel side margins and Cancel gets 22, so the shorter label gets the wider
		// padding.
		btnSave.setMargin(new Insets(8, 28, 8, 28));
		btnSave.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnSave.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The chooser's color is written on every save, unlike the name and marker, which
				// are left unchanged when their fields are empty.
				player1.setNewColor(player1ColorChooser.getColor());
				
				if(!player1NameTF.getText().isEmpty())
					player1.setNewName(player1NameTF.getText());
				
				// Only the first character is kept: typing "XO" sets the marker to 'X'. An empty
				// field leaves the marker as it was.
				if(!player1MarkerTF.getText().isEmpty())
					player1.setNewMarker(player1MarkerTF.getText().charAt(0));

				player2.setNewColor(player2ColorChooser.getColor());

				if(!player2NameTF.getText().isEmpty())
					player2.setNewName(player2NameTF.getText());

				if(!player2MarkerTF.getText().isEmpty())
					player2.setNewMarker(player2MarkerTF.getText().charAt(0));

				// Called after both players are updated, so it sees the new names, markers and
				// colors of both players at once.
				Gameplay.updatePlayers();
				
				// Closing happens last. dispose() keeps the dialog object so it can be shown
				// again, but its fields still hold the typed text until resetOptions() runs.
				dispose();

			}
		});
		
		//"Cancel" button settings and properties
		btnCancel.setBackground(new Color(225, 225, 225));
		btnCancel.setMargin(new Insets(8, 22, 8, 22));
		btnCancel.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {

				// Closes without writing anything back. The edited text and any color picked in a
				// chooser stay in the dialog until resetOptions() restores them from the players.
				dispose();
				
			}
		});
		
		buttonPanel.add(btnSave);
		buttonPanel.add(btnCancel);
		
	}
	
	/**
	 * Method to create the content panel and add them accordingly
	 */
	private void createContentPanel() {
		
		//Content panel settings and properties
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// The tabs take the center and the button panel the bottom, so any extra height goes to
		// the tabs.
		contentPanel.setLayout(new BorderLayout(0, 0));
		contentPanel.add(tabbedPane, BorderLayout.CENTER);
		contentPanel.add(buttonPanel, BorderLayout.SOUTH);
		
	}
	
	/**
	 * Method to reset the player option fields
	 */
	public void resetOptions(){
		
		// Reads the players' current values, so after a Save it shows what was saved, and after a
		// Cancel it discards the unsaved text.
		player2 = OuterFrame.getPlayer2();
		player1NameTF.setText(player1.getName());
		player1MarkerTF.setText(String.valueOf(player1.getMarker()));
		player1CurrentColor.setBackground(player1.getColor());
		player2NameTF.setText(player2.getName());
		player2MarkerTF.setText(String.valueOf(player2.getMarker()));
		player2CurrentColor.setBackground(player2.getColor());
		
		// The choosers are reset too. Without this, a color picked and then cancelled would still
		// be applied by the next Save, because Save reads the chooser, not the swatch.
		player1ColorChooser.setColor(player1.getColor());
		player2ColorChooser.setColor(player2.getColor());
		
	}

	@Override
	public void focusGained(FocusEvent fe) {
		
		// Only the four text fields register this listener, so this check guards against any other
		// source.
		if(!(fe.getSource() instanceof JTextField))
			return;
		
		JTextField txt = (JTextField) fe.getSource();
		// Selecting all the text on focus means typing replaces the value; one keystroke replaces
		// a whole name or marker.
		txt.selectAll();
		
	}

	/**
	 * Required by FocusListener; nothing needs to happen when focus leaves a field.
	 */
	@Override
	public void focusLost(FocusEvent fe) {

	}
	
}
