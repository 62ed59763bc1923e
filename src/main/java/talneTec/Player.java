/*
 * Holds one player's state in three sets: the live name, marker and color, a pending "new" set
 * that dialogs edit, and fixed defaults. The constructor fills all three from the defaults, and
 * they only change through their setters. total adds up the bits of the boards the player has
 * claimed, which OuterFrame compares against 511, and score counts up by one per sumScore. The two
 * RGB methods turn Color.toString output into a CSS rgb() value for HTML labels.
 */
package talneTec;

import java.awt.Color;

public class Player {
	
	/**
	 * Class containing variable needed within this program
	 */
	private int total;
	/**
	 * Changes only through sumScore and resetScore, so it never goes below zero.
	 */
	private int score;
	private String name;
	private char marker;
	private Color color;

	// Used in the PlayerDialog
	private String newName;
	/**
	 * Pending values written by dialogs; nothing here copies them into name, marker or color.
	 */
	private char newMarker;
	private Color newColor;
	
	private final String defaultName;
	private final char defaultMarker;
	private final Color defaultColor;
	
	public Player(String defaultName, char defaultMarker, Color defaultColor) {
		this.defaultName = defaultName;
		this.defaultMarker = defaultMarker;
		this.defaultColor = defaultColor;
		this.name = defaultName;
		this.marker = defaultMarker;
		this.color = defaultColor;
		
		this.newName = defaultName;
		this.newMarker = defaultMarker;
		this.newColor = defaultColor;
		
	}
	
	public void resetTotal() {
		this.total = 0;
	}
	
	public int getTotal() {
		return this.total;
	}
	
	/**
	 * Adds without checking, so each bit should be added once for the 511 full-board test in
	 * OuterFrame to hold.
	 */
	public void sumTotal(int sumTotal) {
		this.total += sumTotal;
	}
	
	public void resetScore() {
		this.score = 0;
	}
	
	public int getScore() {
		return this.score;
	}

	public void sumScore() {
		this.score++;
	}

	public void setName(String newName) {
		this.name = newName;
	}

	public String getName() {
		return this.name;
	}
	
	public void setMarker(char newMarker) {
		this.marker = newMarker;
	}
	
	public char getMarker() {
		return this.marker;
	}
	
	/**
	 * Strips Color.toString down to CSS form, e.g. java.awt.Color[r=0,g=138,b=0] becomes
	 * rgb(0,138,0).
	 */
	public String getColorRGB() {
		return color.toString().replace("java.awt.Color[r=", "rgb(").replace("g=", "").replace("b=", "").replace("]", ")");
	}

	public Color getColor() {
		return this.color;
	}
	
	public void setColor(Color newColor) {
		this.color = newColor;
	}
	

	public String getDefaultName() {
		return defaultName;
	}
	
	public char getDefaultMarker() {
		return defaultMarker;
	}
	
	public Color getDefaultColor() {
		return defaultColor;
	}

	public Color getNewColor() {
		return newColor;
	}
	
	/**
	 * Same conversion as getColorRGB, applied to the pending color.
	 */
	public String getNewColorRGB() {
		return newColor.toString().replace("java.awt.Color[r=", "rgb(").replace("g=", "").replace("b=", "").replace("]", ")");
	}

	public void setNewColor(Color newColor) {
		this.newColor = newColor;
	}

	public char getNewMarker() {
		return newMarker;
	}

	public void setNewMarker(char newMarker) {
		this.newMarker = newMarker;
	}


	public String getNewName() {
		return newName;
	}


	public void setNewName(String newName) {
		this.newName = newName;
	}
}
