/*
 * Modal dialog that lets the user pick a color for one player, starting from that player's current
 * color. The constructor sets global swatch sizes, then builds the layout and the three buttons.
 * The caller opens it with setVisible(true), which blocks until Save, Cancel or the close box
 * disposes it, and then reads the choice through getColor. setVisible records the color at opening
 * so Cancel can put it back, while Reset only swaps in the player's default color and leaves the
 * dialog open.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.colorchooser.AbstractColorChooserPanel;

public class ColorChooserDialog extends JDialog
{
	private static final long serialVersionUID = -592429737625493495L;
	
	private final JPanel contentPane = new JPanel();
	private final JPanel buttonPanel = new JPanel();
	
	private final JColorChooser colorChooser = new JColorChooser();
	
	private final JButton btnSave = new JButton("Save");
	private final JButton btnReset = new JButton("Reset to Default");
	private final JButton btnCancel = new JButton("Cancel");
	
	private final JLabel lblTitle = new JLabel();
	
	private Player player;
	private int playerNum = 0;
	/**
	 * Color shown when the dialog was last made visible; it is null until the first
	 * setVisible(true), so Cancel depends on that call having happened.
	 */
	private Color openingColor;
	
	public ColorChooserDialog(Player selectedPlayer, int newPlayerNum)
	{
		int size = 16;
		
		// UIManager defaults are global, so these 16x16 swatch sizes apply to color choosers
		// across the whole application, not only this one.
		UIManager.put("ColorChooser.swatchesRecentSwatchSize", new Dimension(size, size));
		UIManager.put("ColorChooser.swatchesSwatchSize", new Dimension(size, size));
		
		player = selectedPlayer;
		playerNum = newPlayerNum;
		
		setAttributes();
		createPanels();
	}
	
	private void setAttributes()
	{
		setResizable(false);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setModal(true);
		setBounds(100, 100, 670, 420);
		setTitle("Select a Color");
		// Passing null centers the 670x420 window on the screen, replacing the 100,100 position
		// given by setBounds.
		setLocationRelativeTo(null);
		
		getContentPane().setLayout(new BorderLayout());
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPane, BorderLayout.CENTER);
		
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}
	
	private void createPanels()
	{
		colorChooser.setColor(player.getColor());
		
		AbstractColorChooserPanel[] panels = colorChooser.getChooserPanels();
		
		// The loop walks the array fetched once before any removal, dropping the panels whose
		// display name is CMYK or HSL so that only the other color models are offered.
		for (AbstractColorChooserPanel panel : panels)
		{
			switch (panel.getDisplayName())
			{
				case "CMYK":
					colorChooser.removeChooserPanel(panel);
				break;
				
				case "HSL":
					colorChooser.removeChooserPanel(panel);
				break;
			}
		}
		
		createButtons();
		
		buttonPanel.add(btnSave);
		buttonPanel.add(btnReset);
		buttonPanel.add(btnCancel);
		
		contentPane.setLayout(new BorderLayout(0, 0));
		contentPane.add(colorChooser);
		contentPane.add(lblTitle, BorderLayout.NORTH);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
	}
	
	private void createButtons()
	{
		btnSave.setBackground(new Color(225, 225, 225));
		btnSave.setMargin(new Insets(8, 28, 8, 28));
		btnSave.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnSave.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Save only closes the dialog; the chosen color stays in the chooser for getColor
				// to return.
				dispose();
			}
		});
		
		btnReset.setBackground(new Color(225, 225, 225));
		btnReset.setMargin(new Insets(8, 22, 8, 22));
		btnReset.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnReset.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				colorChooser.setColor(player.getDefaultColor());
			}
		});
		
		btnCancel.setBackground(new Color(225, 225, 225));
		btnCancel.setMargin(new Insets(8, 22, 8, 22));
		btnCancel.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Restoring the color before dispose means a caller that reads getColor after the
				// dialog closes gets the opening color back.
				colorChooser.setColor(openingColor);
				dispose();
			}
		});
		
		lblTitle.setText("Select a Color for Player " + playerNum);
		lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
		lblTitle.setFont(new Font("Tahoma", Font.BOLD, 18));
		lblTitle.setFocusable(false);
	}
	
	public Color getColor()
	{
		return colorChooser.getColor();
	}
	
	public void setColor(Color newColor)
	{
		colorChooser.setColor(newColor);
	}
	
	@Override
	public void setVisible(boolean visible)
	{
		// Keeps the color the dialog opens with, so that Cancel can restore it
		if (visible)
			openingColor = colorChooser.getColor();
		super.setVisible(visible);
	}
}
