package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;


public class PlayerSelectDialog extends JDialog {
	private static final long serialVersionUID = -3722861527639773984L;

	/** Defines whether it is a one player game or not. */
	private boolean onePlayerGame = false;
	
	private final JPanel contentPanel = new JPanel();
	private final JPanel choicePanel = new JPanel();
	private final JPanel buttonPanel = new JPanel();
	
	private final ButtonGroup rdbtnGroup = new ButtonGroup();
	private final JRadioButton rdbtnOnePlayer = new JRadioButton("One Player");
	private final JRadioButton rdbtnTwoPlayer = new JRadioButton("Two Players");
	
	private final JButton btnOk = new JButton("OK");


	/**
	 * Default constructor for class.
	 */
	public PlayerSelectDialog() {
		// Set the attributes
		this.setAttributes();
		// Create the panels
		this.createPanels();
		// Create the buttons
		this.createButtons();
		// Add components to the panel(s)
		this.addComponents();
	}
	
	
	/**
	 * Sets the properties of the dialog window.
	 */
	private void setAttributes() {
		this.setModalityType(Dialog.ModalityType.TOOLKIT_MODAL);
		this.setModal(true);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.setTitle("Player Selection");
		this.setBounds(100, 100, 350, 250);
		this.setLocationRelativeTo(null);
	}
	
	
	/**
	 * Creates and defines the series of panels that the content pane gets attached to.
	 */
	private void createPanels() {
		this.getContentPane().setLayout(new BorderLayout());
		
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
		this.contentPanel.setLayout(new BorderLayout(0, 0));
		
		JLabel lblTitle = new JLabel("How Many Players?");
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lblTitle.setFont(new Font("Tahoma", Font.BOLD, 26));
		this.contentPanel.add(lblTitle, BorderLayout.NORTH);
		
		this.choicePanel.setLayout(new GridLayout(1, 0, 0, 0));
	}
	
	
	/**
	 * Creates and configures the radio buttons for the player amount choice and the closing button.
	 */
	private void createButtons() {
		// ======================== One Player Radio Button ==================================//
		this.rdbtnOnePlayer.setHorizontalAlignment(SwingConstants.CENTER);
		this.rdbtnOnePlayer.setFont(new Font("Tahoma", Font.BOLD, 18));
		this.rdbtnOnePlayer.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (rdbtnOnePlayer.isSelected()) {
					onePlayerGame = true;
				}	
			}
		});
		
		// ======================== Two Player Radio Button ==================================//
		this.rdbtnTwoPlayer.setSelected(true);
		this.rdbtnTwoPlayer.setHorizontalAlignment(SwingConstants.CENTER);
		this.rdbtnTwoPlayer.setFont(new Font("Tahoma", Font.BOLD, 18));
		this.rdbtnTwoPlayer.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (rdbtnTwoPlayer.isSelected()) {
					onePlayerGame = false;
				}
			}
		});
		
		// ========================== Closing Button ======================================//
		this.btnOk.setMargin(new Insets(8, 28, 8, 28));
		this.btnOk.setFont(new Font("Tahoma", Font.BOLD, 14));
		this.btnOk.setBackground(new Color(225, 225, 225));
		this.btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				dispose();
			}
		});
	}
	
	
	/**
	 * Ensures that the one player-two player radio buttons become mutually exclusive so that only one
	 * can be selected at at time, and then adds all components to their respective containers.
	 */
	private void addComponents() {
		this.rdbtnGroup.add(this.rdbtnOnePlayer);
		this.rdbtnGroup.add(this.rdbtnTwoPlayer);
		
		this.choicePanel.add(this.rdbtnOnePlayer);
		this.choicePanel.add(this.rdbtnTwoPlayer);
		
		this.buttonPanel.add(this.btnOk);
		
		this.contentPanel.add(this.choicePanel, BorderLayout.CENTER);
		this.contentPanel.add(this.buttonPanel, BorderLayout.SOUTH);
	}
	
	
	/**
	 * Returns a boolean to show whether it is a one player or two player game.
	 * @return 	A boolean to define whether or not the current game is a one player game or two player game.
	 */
	public boolean isOnePlayerGame() {
		
		return this.onePlayerGame;
	}
}
