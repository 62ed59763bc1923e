/*
 * Opens a window that shows a bundled HTML license in a read-only, scrollable editor pane. The
 * constructor sets the frame's properties, builds the scroll and editor panes, then packs the
 * frame to its 650 by 600 preferred size. Its APPLICATION_EXCLUDE modal exclusion keeps it usable
 * while the application-modal dialogs are open.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class LicenseFrame extends JFrame {

	private static final long serialVersionUID = 4660160047622781779L;

	/**
	 * Create the frame.
	 */
	public LicenseFrame() {
	
		createFrame();
		createPanes();
		
		pack();
		
	}
	
	/**
	 * Sets the frame's attributes
	 */
	private void createFrame(){

		//Frame properties
		setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		setPreferredSize(new Dimension(650, 600));
		// The minimum equals the preferred size, so the window can be enlarged but never shrunk
		// below 650 by 600.
		setMinimumSize(new Dimension(650, 600));
		setTitle("Ultimate Tic-Tac-Toe License");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setLocationRelativeTo(null);
		
	}
	
	/**
	 * Creates this class's content panes
	 */
	private void createPanes(){
		
		//Frame's outer scroll pane
		JScrollPane licenseOuterScrollPane = new JScrollPane();
		getContentPane().add(licenseOuterScrollPane, BorderLayout.CENTER);
		
		//Content pane's inner editor pane
		JEditorPane licenseInnerEditorPane = new JEditorPane();
		licenseInnerEditorPane.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		licenseInnerEditorPane.setEditable(false);
		licenseOuterScrollPane.setViewportView(licenseInnerEditorPane);
		try {
			// The license is loaded from LICENSE.html found next to this class on the classpath.
			// If the load throws an IOException, the pane shows the error text instead.
			licenseInnerEditorPane.setPage(LicenseFrame.class.getResource("LICENSE.html"));
		} catch (IOException e) {
			// Switched to HTML before setText so the message is parsed as HTML rather than shown
			// as plain text.
			licenseInnerEditorPane.setContentType("text/html");
			licenseInnerEditorPane.setText("Could not load Text document! " + "ERROR CODE: " + e);
		}
		
	}
	
}
