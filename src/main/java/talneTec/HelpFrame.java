package talneTec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Defines the HelpFrame frame that displays the information from "HTML" file.
 */
public class HelpFrame extends JFrame
	{
	private static final long serialVersionUID = 4762257152487828665L;
	
	private JEditorPane helpInnerEditorPane;
	private JScrollPane helpOuterScrollPane;
	
	public HelpFrame ()
		{
		helpOuterScrollPane = new JScrollPane();
		helpInnerEditorPane = new JEditorPane();
		
		setAttributes();
		createPanes();
		loadHTML();
		}// end of constructor
	
	/**
	 * Sets the default HelpFrame attributes
	 */
	private void setAttributes()
		{
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(400, 400));
		setPreferredSize(new Dimension(823, 636));
		setTitle("Rules - Ultimate Tic-Tac-Toe");
		
		getContentPane().setLayout(new BorderLayout(10, 10));
		}// end of setAttributes() method
	
	/**
	 * Organizes the layout of the HelpFrame Panes.
	 */
	private void createPanes()
		{
		helpOuterScrollPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		helpOuterScrollPane.setViewportView(helpInnerEditorPane);
		getContentPane().add(helpOuterScrollPane, BorderLayout.CENTER);
		
		helpInnerEditorPane.setEditable(false);
		}// end createPanes() method
	
	private void loadHTML()
		{
		try
			{
			helpInnerEditorPane.setPage(HelpFrame.class.getResource("help.html"));
			}
		catch (IOException e)
			{
			helpInnerEditorPane.setContentType("text/html");
			helpInnerEditorPane.setText("Could not load HTML document! EXCEPTION: " + e);
			}
		pack();
		setLocationRelativeTo(null);
		}// end of loadHTML() method
	}
