package talneTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

public class GameMenuBar extends JMenuBar
{
	private static final long serialVersionUID = 7556518361757778954L;
	
	/*
	 * Primary game menu, containing other menu
	 * options which will be accessible through
	 * an actionListener
	 */
	private JMenu gameMenu = new JMenu("Game");
	
	private JMenuItem gameItemNew = new JMenuItem("New Game");
	private JSeparator gameSeparator1 = new JSeparator();
	private JMenuItem gameItemCurrentScores = new JMenuItem("Show Current Scores");
	private JMenuItem gameItemHighScores = new JMenuItem("High Scores...");
	private JSeparator gameSeparator2 = new JSeparator();
	private JMenuItem gameItemOptions = new JMenuItem("Options");
	private JSeparator gameSeparator3 = new JSeparator();
	private JMenuItem gameItemExit = new JMenuItem("Exit");
	
	/*
	 * Primary help menu, containing help menu
	 * options which will be accessible through
	 * an actionListener
	 */
	private JMenu helpMenu = new JMenu("Help");
	
	private JMenuItem helpItemRules = new JMenuItem("View Rules");
	private JSeparator helpSeparator = new JSeparator();
	private JMenuItem helpItemAbout = new JMenuItem("About Ultimate Tic-Tac-Toe");
	
	/*
	 * Dialogs only needed through clicking of
	 * menu items, so create instances here
	 */
	private HighScoreDialog highScoreDialog = new HighScoreDialog();
	private OptionsDialog optionsDialog = new OptionsDialog();
	private AboutDialog aboutDialog = new AboutDialog();
	private HelpFrame helpFrame = new HelpFrame();
	
	/*
	 * Reference to the OuterFrame, passed on
	 * when starting a new game
	 */
	private OuterFrame frame;
	
	public GameMenuBar(OuterFrame parentFrame)
	{
		frame = parentFrame;
		
		createMenus();
		createGameMenuItems();
		createHelpMenuItems();
	}
	
	private void createMenus()
	{
		/* Add items to primary "Game" menu */
		gameMenu.add(gameItemNew);
		gameMenu.add(gameSeparator1);
		gameMenu.add(gameItemCurrentScores);
		gameMenu.add(gameItemHighScores);
		gameMenu.add(gameSeparator2);
		gameMenu.add(gameItemOptions);
		gameMenu.add(gameSeparator3);
		gameMenu.add(gameItemExit);
		
		/* Add items to primary "Help" menu */
		helpMenu.add(helpItemRules);
		helpMenu.add(helpSeparator);
		helpMenu.add(helpItemAbout);
		
		/* Add both menus to the menu bar, in order */
		add(gameMenu);
		add(helpMenu);
	}
	
	private void createGameMenuItems()
	{
		/* Start a new game */
		gameItemNew.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
		gameItemNew.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt) { Gameplay.startNewGame(frame); }
		});
		
		/* Show current scores */
		gameItemCurrentScores.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
		gameItemCurrentScores.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt) { OuterFrame.getScoreDialog().setVisible(true); }
		});
		
		/* Show high scores */
		gameItemHighScores.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
		gameItemHighScores.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				Gameplay.sortHighScores();
				Gameplay.loadHighScores();
				highScoreDialog.setVisible(true);
			}
		});
		
		/* Open the options dialog */
		gameItemOptions.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
		gameItemOptions.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				optionsDialog.resetOptions();
				optionsDialog.setVisible(true);
			}
		});
		
		/* Exit the game */
		gameItemExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_DOWN_MASK));
		gameItemExit.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt) { System.exit(0); }
		});
	}
	
	private void createHelpMenuItems()
	{
		/* View the rules frame */
		helpItemRules.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
		helpItemRules.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt) { helpFrame.setVisible(true); }
		});
		
		/* Open the about dialog */
		helpItemAbout.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt) { aboutDialog.setVisible(true); }
		});
	}
}
