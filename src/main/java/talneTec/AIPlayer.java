/*
 * Player subtype that only passes its name, marker and color to Player.
 */
package talneTec;

import java.awt.Color;

public class AIPlayer extends Player {

	public AIPlayer(String defaultName, char defaultMarker, Color defaultColor) {
		super(defaultName, defaultMarker, defaultColor);
	}
	
	
}
