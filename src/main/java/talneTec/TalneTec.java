package talneTec;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/** 
 * The main class for the Ultimate Tic-Tac-Toe game. To be able to start the game, you first need to run
 * this class so that the Look and Feel is set and the game window is created.
 */
public class TalneTec {

	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//////                             	 MAIN METHOD                                               //////
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * This is the main method for the program. The method sets the cross-platform
	 * Look and Feel, reporting any failure to do so, and then the GUI is loaded
	 * into memory.
	 * @param args	These are the arguments for the program, and in this case,
	 * 				they are irrelevant as args doesn't matter for this method.
	 */
	public static void main(String[] args) {

		// This is the cross-platform Look and Feel, if there is an 
		// exception thrown then the message will be printed out
		try {
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			} catch (UnsupportedLookAndFeelException e) {
				System.err.println("ERROR: Look & Feel not supported on this System: " + e);
			} catch (ClassNotFoundException e) {
				System.err.println("ERROR: Class Not Found! Check to make sure proper class name is used: " + e);
			} catch (InstantiationException e) {
				System.err.println("ERROR: That class cannot be instantiated: " + e);
			} catch (IllegalAccessException e) {
				System.err.println("ERROR: That Method or Field cannot be accessed: " + e);}
		
		// Start the game with the Outer Frame.
		OuterFrame frame = new OuterFrame();
		
		// Set the title of the window.
		frame.setTitle("Ultimate Tic-Tac-Toe");
		
		// Center the frame on the screen
		frame.setLocationRelativeTo(null);
	}

}
