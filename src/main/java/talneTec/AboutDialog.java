package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class AboutDialog extends JDialog {
/*File:  			AboutDialog.java
 * Description:		This class holds all the elements required to build a modal
 * 					About Dialog that will display the version, credits, and
 * 					copyright info for Ultimate Tic-Tac-Toe.  It also has a button
 * 					on which the user can click to open the License frame.
 * Major Assumptions:
 * 				After clicking OK, the dialog disposes(closes) itself.
 */
	private static final long serialVersionUID = -2004457023312979776L;
	private LicenseFrame licenseFrame;
	private JPanel aboutPanel;
	private JPanel buttonPanel;		
	private JLabel lblVersion;
	private JLabel lblTitle;
	private JLabel lblAuthor;
	private JLabel lblInfo;
	private JLabel lblCopyright;
	private JButton btnOk;
	private JButton btnLicense;
	
	public AboutDialog()
	{
		// Building the license frame here means it is made even if License is never clicked, and
		// every click shows this one instance rather than a new frame.
		licenseFrame = new LicenseFrame();
		aboutPanel = new JPanel();
		buttonPanel = new JPanel();
		lblVersion = new JLabel();
		lblTitle = new JLabel();
		lblAuthor = new JLabel();
		lblInfo = new JLabel();
		lblCopyright = new JLabel();
		btnOk = new JButton();
		btnLicense = new JButton();
		
		// These helpers only configure and place the components created above, so they must run
		// after those assignments or they would hit null fields.
		setAttributes();
		createLabels();
		createPanels();
		createButtons();
	}
	
	private void setAttributes()
	{
		//Sets the size of the Dialog
		setMinimumSize(new Dimension(450, 550));
		// Minimum, maximum and preferred sizes are all 450 by 550, so both layout and the pack
		// call below settle on that exact size.
		setMaximumSize(new Dimension(450, 550));
		setPreferredSize(new Dimension(450, 550));
		setModal(true); //Makes this Dialog modal
		// This later call sets the final modality, so while the dialog is visible it blocks input
		// to every other window of the application.
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setResizable(false); //Makes this Dialog not resizable so that the set
							 //size stays in place
		setVisible(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE); //If the Exit button is
													//clicked, closes the
													//Dialog, not the program
		setTitle("About Ultimate Tic-Tac-Toe");
		setLocationRelativeTo(null);
		// Pack runs before any content is added, but the fixed sizes above keep the result at 450
		// by 550.
		pack();
	}
	
	private void createLabels()
	{
		//Label below the title that displays the version number
		lblVersion.setText("Version 2.0.0"); 
		lblVersion.setHorizontalAlignment(JLabel.CENTER);
		lblVersion.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		//The very large font title label at the top
		lblTitle.setText("Ultimate Tic-Tac-Toe");
		lblTitle.setHorizontalAlignment(JLabel.CENTER);
		lblTitle.setFont(new Font("Tahoma", Font.BOLD, 24));
		
		// HTML text lets the label wrap and center several lines, which plain JLabel text cannot
		// do.
		lblAuthor.setText("<html><center>By Alex Marten,</center>"
				+ "<center>Dana Holt, and Robin Ashby"
				+ "</style></center></html>");
		lblAuthor.setHorizontalAlignment(JLabel.CENTER);
		lblAuthor.setFont(new Font("Tahoma", Font.BOLD, 18));
		
		// The long HTML paragraph wraps to the label width set by the layout in createPanels.
		lblInfo.setText("<html><center>Ultimate Tic-Tac-Toe was started in the "
				+ "Spring of 2018 for the CSIS 1400 Fundamentals of Programming"
				+ " class at SLCC. It was written by Alex Marten, Robin Ashby, "
				+ "and Dana Holt for their Final Team Assignment. The AI was "
				+ "developed in Version 2 for the Final Assignment in the "
				+ "CSIS 1410 Object Oriented Programming class at SLCC by "
				+ "Alex Marten.</center>"
				+ "<br><center>The developers are all currently working on "
				+ "their Computer Science degrees.</center></html>");
		lblInfo.setHorizontalAlignment(JLabel.CENTER);
		lblInfo.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		lblCopyright.setText("<html><center>Copyright 2018 by<br>"
				+ "Alex Marten, Dana Holt, and Robin Ashby.<br>"
				+ "Some Rights Reserved.<br><br>This Software is provided under"
				+ " the Creative Commons License. For a complete list of"
				+ " Terms and Conditions, please click the License button"
				+ " below.</center></html>");
		lblCopyright.setHorizontalAlignment(JLabel.CENTER);
		lblCopyright.setFont(new Font("Tahoma", Font.BOLD, 14));
	}
	
	private void createPanels()
	{
		// With no constraint, the about panel added below goes to the center region and the button
		// panel goes to the south region.
		getContentPane().setLayout(new BorderLayout(0, 0));
		
		GroupLayout gl_aboutPanel = new GroupLayout(aboutPanel);
		// Each label may stretch from a default width of 368 up to Short.MAX_VALUE, so the labels
		// grow with the dialog width, with container gaps on both sides.
		gl_aboutPanel.setHorizontalGroup(
			gl_aboutPanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
				.addGroup(GroupLayout.Alignment.LEADING, gl_aboutPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_aboutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(gl_aboutPanel.createSequentialGroup()
							.addComponent(lblVersion, GroupLayout.DEFAULT_SIZE, 368, Short.MAX_VALUE)
							.addContainerGap())
						.addGroup(gl_aboutPanel.createSequentialGroup()
							.addGroup(gl_aboutPanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(lblAuthor, GroupLayout.DEFAULT_SIZE, 368, Short.MAX_VALUE)
								.addComponent(lblInfo, GroupLayout.DEFAULT_SIZE, 368, Short.MAX_VALUE)
								.addComponent(lblCopyright, GroupLayout.DEFAULT_SIZE, 368, Short.MAX_VALUE))
							.addContainerGap())
						.addGroup(GroupLayout.Alignment.TRAILING, gl_aboutPanel.createSequentialGroup()
							.addComponent(lblTitle, GroupLayout.DEFAULT_SIZE, 368, Short.MAX_VALUE)
							.addContainerGap())))
		);
		gl_aboutPanel.setVerticalGroup(
			gl_aboutPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(gl_aboutPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblTitle, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(lblVersion, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addGap(11)
					.addComponent(lblAuthor, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(lblInfo, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(lblCopyright, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addContainerGap())
		);
		aboutPanel.setLayout(gl_aboutPanel);
		getContentPane().add(aboutPanel);
		
		// The cast works because a new JPanel uses FlowLayout by default; the gaps space the two
		// buttons apart and away from the dialog edges.
		FlowLayout fl_buttonPanel = (FlowLayout) buttonPanel.getLayout();
		fl_buttonPanel.setHgap(10);
		fl_buttonPanel.setVgap(15);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}
	
	private void createButtons()
	{
		btnOk.setPreferredSize(new Dimension(85, 35));
		btnOk.setText("OK");
		btnOk.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnOk.setBackground(new Color(225, 225, 225));
		// Disposing ends the modal wait of whoever showed the dialog.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				dispose(); //Disposes this Dialog
			}
		});
		
		btnLicense.setText("License");
		btnLicense.setPreferredSize(new Dimension(85, 35));
		btnLicense.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnLicense.setBackground(new Color(225, 225, 225));
		btnLicense.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				// Shows the frame built in the constructor, so a second click reuses that frame
				// and does not open another window.
				licenseFrame.setVisible(true);
			}
		});
		
		buttonPanel.add(btnOk);
		buttonPanel.add(btnLicense);
	}
}
