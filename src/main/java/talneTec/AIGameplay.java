package talneTec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;

public class AIGameplay {
/*File:  			AIGameplay.java
 * Description:		This class provides a way for AI Gameplay in Tic-Tac-Toe.  It
 * 					works by checking the total values of the player is the panel,
 * 					and tries to select a button or select a panel to play on.
 * 					If it can neither select a button nor panel, it clicks
 * 					semi-random buttons that are preferred over usual random.
 */

	private static GamePanel[] panelArray = OuterFrame.getPanels();
	private static JButton[] buttonArray;
	
	//ALMOST_WIN_ARRAY holds the values to be detected when anded with the total
	//of the player.
	private static final int[] ALMOST_WIN_ARRAY = { 6, 72, 272, 5, 144, 3, 288,
		80, 65, 48, 130, 257, 68, 40, 260, 24, 9, 20, 384, 18, 320, 36, 17, 192 };
	private static GamePanel activePanel;
	private static Player humanPlayer;
	private static Player aiPlayer; //This is the AI from Gameplay
	private static final Player AI_FRAME_PLAYER = OuterFrame.getPlayer2();
	private static final Player HUMAN_FRAME_PLAYER = OuterFrame.getPlayer1();
	
	public static void startAI(GamePanel newActivePanel)
	{	
		activePanel = newActivePanel;
		if(activePanel != null){
			buttonArray = activePanel.getButtons();
			humanPlayer = activePanel.getPlayer1();
			aiPlayer = activePanel.getPlayer2();
			
			new Thread(new Runnable() {
				public void run(){
					
					//If this is not added, the program will run through the statements too fast.
					try{
						Thread.sleep(1000);
					}catch(InterruptedException ex){}
					
					do{
						//If the AI has a math value of 2, and the 3rd button is empty, press it
						if(canWin(aiPlayer))
						{
							performClicks(aiPlayer);
						}
						//If the Human has a math value of 2, and the 3rd button is empty, press it
						else if(canBlock(humanPlayer))
						{
							performClicks(humanPlayer);
						}
						/*If neither of those have been triggered, and the panel hasn't been won,
						 * then select a semi-random button somewhere in the panel 
						 * (dependent based on preferredClicks() method)
						 */
						if(!Gameplay.isXTurn())
						{
							preferredClicks();
						}
					}while(!Gameplay.isXTurn());
				}
			}).start();
		}else{
			new Thread(new Runnable() {
				public void run(){
					
					//If this is not added, the program will run through the statements too fast.
					try{
						Thread.sleep(1000);
					}catch(InterruptedException ex){}
					
							//This is for the whole game, where a panel may be selected
			
						//If the AI has a math value of 2 to win, select panel and press third
						if(canWin(AI_FRAME_PLAYER)){
							
							setActivePanel(AI_FRAME_PLAYER);
							humanPlayer = activePanel.getPlayer1();
							aiPlayer = activePanel.getPlayer2();
							buttonArray = activePanel.getButtons();
							if(canWin(aiPlayer)){
								performClicks(aiPlayer);
							}
							else if(canBlock(humanPlayer))
							{
								performClicks(humanPlayer);
							}
							if(!Gameplay.isXTurn())
							{
								preferredClicks();
							}
							
						}
						//If the Human has a math value of 2 to win, select panel and press third
						else if(canBlock(HUMAN_FRAME_PLAYER)){
							
							setActivePanel(HUMAN_FRAME_PLAYER);
							humanPlayer = activePanel.getPlayer1();
							aiPlayer = activePanel.getPlayer2();
							buttonArray = activePanel.getButtons();
							if(canWin(aiPlayer))
							{
								performClicks(aiPlayer);
							}
							else if(canBlock(humanPlayer)){
								performClicks(humanPlayer);
							}
							if(!Gameplay.isXTurn())
								preferredClicks();
						}
						
						if(!Gameplay.isXTurn())
						{
							setPreferredActivePanel();
							humanPlayer = activePanel.getPlayer1();
							aiPlayer = activePanel.getPlayer2();
							buttonArray = activePanel.getButtons();
							if(canWin(aiPlayer))
							{
								performClicks(aiPlayer);
							}else if(canBlock(humanPlayer))
							{
								performClicks(humanPlayer);
							}
							if(!Gameplay.isXTurn())
							{
								preferredClicks();
							}
						}
					}
				
			}).start();
		}
	}
	
	private static boolean canWin(Player player){
		for(int i = 0; i < ALMOST_WIN_ARRAY.length; i++)
		{
			if((ALMOST_WIN_ARRAY[i] & player.getTotal()) == ALMOST_WIN_ARRAY[i])
			{
				return true;
			}
		}
		return false;
	}
	private static boolean canBlock(Player player){
		for(int i = 0; i < ALMOST_WIN_ARRAY.length; i++)
		{
			if((ALMOST_WIN_ARRAY[i] & player.getTotal()) == ALMOST_WIN_ARRAY[i])
			{
				return true;
			}
		}
		return false;
	}
	
	private static void performClicks(Player player){
		
		for(int i = 0; i < ALMOST_WIN_ARRAY.length; i++){
			switch(ALMOST_WIN_ARRAY[i] & player.getTotal()){
				
				//If the totals match to win, click the remaining button
				case 6:
				case 72:
				case 272:
					if(buttonArray[0].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[0].doClick();
					}
				break;
				case 5:
				case 144:
					if(buttonArray[1].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[1].doClick();
					}
				break;
				case 3:
				case 80:
				case 288:
					if(buttonArray[2].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[2].doClick();
					}
				break;
				case 9:
				case 20:
				case 384:
					if(buttonArray[6].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[6].doClick();
					}
				break;
				case 17:
				case 36:
				case 192:
					if(buttonArray[8].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[8].doClick();
					}
				break;
				case 18:
				case 320:
					if(buttonArray[7].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[7].doClick();
					}
				break;
				case 24:
				case 260:
					if(buttonArray[5].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[5].doClick();
					}
				break;
				case 40:
				case 68:
				case 130:
				case 257:
					if(buttonArray[4].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[4].doClick();
					}
				break;
				case 48:
				case 65:
					if(buttonArray[3].getText().equals("") && !Gameplay.isXTurn()){
						buttonArray[3].doClick();
					}
				break;
				default:
				break;
			}
		}
	}
	
	private static void preferredClicks(){
		//STRATEGY for Game

		/*If number cannot be detected as a win, 
		 * they will press a random free corner first,
		 * then the center, then a random free edge.
		 */
		List<JButton> buttons = new ArrayList<>();
		JButton[] randomArray = {buttonArray[0], buttonArray[2],
			buttonArray[6], buttonArray[8]};
		Random rand = new Random();
		
		for(JButton el : randomArray){
			if(el.getText().equals("")){
				buttons.add(el);
			}
		}
		
		//If there's no preference for buttons, choose randomly from other buttons
		if(buttons.size() > 0){
			buttons.get(rand.nextInt(buttons.size())).doClick();
		}
		else{
			if(!buttonArray[4].getText().equals("")){
				randomArray = new JButton[]{buttonArray[1], buttonArray[3],
					buttonArray[5], buttonArray[7]};
			
				for(JButton el : randomArray){
					if(el.getText().equals("")){
						buttons.add(el);
					}
				}
			
				buttons.get(rand.nextInt(buttons.size())).doClick();
				return;
			}else{
				buttonArray[4].doClick();
			}
		}
	}
	
	private static void setActivePanel(Player player)
	{/*ALMOST_WIN_ARRAY (6, 72, 272, 5, 144, 3, 288, 80, 65, 48, 130, 257, 
	 * 68, 40, 260, 24, 9, 20, 384, 18, 320, 36, 17, 192 )*/
		for(int i = 0; i < ALMOST_WIN_ARRAY.length; i++){
			switch(ALMOST_WIN_ARRAY[i] & player.getTotal()){
				
				//If the totals match to win, set activePanel; if that panel
				//is already won, fall through to the next panel
				case 6:
				case 72:
				case 272:
					if(!panelArray[0].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[0];
						break;
					}
				case 5:
				case 144:
					if(!panelArray[1].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[1];
						break;
					}
				case 3:
				case 80:
				case 288:
					if(!panelArray[2].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[2];
						break;
					}
				case 48:
				case 65:
					if(!panelArray[3].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[3];
						break;
					}
				case 40:
				case 68:
				case 130:
				case 257:
					if(!panelArray[4].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[4];
						break;
					}
				case 24:
				case 260:
					if(!panelArray[5].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[5];
						break;
					}
				case 9:
				case 20:
				case 384:
					if(!panelArray[6].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[6];
						break;
					}
				case 18:
				case 320:
					if(!panelArray[7].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[7];
						break;
					}
				case 17:
				case 36:
				case 192:
					if(!panelArray[8].isBoardWon() && !Gameplay.isXTurn()){
						activePanel = panelArray[8];
					}
				break;
				default:
				break;
			}
		}
		//If every board the line points at is already won, choose a board the preferred way
		if(activePanel == null){
			setPreferredActivePanel();
		}
	}
	
	private static void setPreferredActivePanel(){
		//STRATEGY for Game

		/*If number cannot be detected as a win, they will pick
		 * a random unwon corner panel first, then the center panel,
		 * then a random unwon edge panel.
		 */
		List<GamePanel> panels = new ArrayList<>();
		GamePanel[] randomArray = {panelArray[0], panelArray[2],
			panelArray[6], panelArray[8]};
		Random rand = new Random();
		
				for(GamePanel el : randomArray){
					if(!el.isBoardWon()){
						panels.add(el);
					}
				}

				//If there's no preference for panels, choose randomly from other panels
				if(panels.size() > 0){
					activePanel = panels.get(rand.nextInt(panels.size()));
				}
				else{
					if(panelArray[4].isBoardWon()){
						randomArray = new GamePanel[]{panelArray[1], panelArray[3],
							panelArray[5], panelArray[7]};
			
						for(GamePanel el : randomArray){
							if(!el.isBoardWon()){
								panels.add(el);
							}
						}
						activePanel = panels.get(rand.nextInt(panels.size()));
					}else{
						activePanel = panelArray[4];
					}
				}
				
	}
}
