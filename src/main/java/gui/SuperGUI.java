/*
 * Base panel for the game's screens. The constructor draws two stacked 10-pixel line borders, dark
 * outside and light inside, fills the background with brown and adds the title through
 * addGridCell. That call dispatches to any subclass override before the subclass constructor body
 * runs, so an override may rely only on static state, as ResultsGUI's does.
 */
package gui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/*
 * SuperGUI class contains method and color scheme common to all screens
 */
public abstract class SuperGUI extends JPanel {

	protected static final Color BACKGROUND_COLOR	= new Color(  83,  51,  25);
	protected static final Color FOREGROUND_COLOR	= new Color( 166, 201, 253);
	protected static final Color EDGE_COLOR		= new Color(  42,  29,  15);
	
	/**
	 * Package-visible so SettingsButton in the same package can colour its radio buttons.
	 */
	static final Color BUTTON_COLOR	= SuperGUI.FOREGROUND_COLOR;
	protected static final Color BUTTON_FONT_COLOR	= SuperGUI.EDGE_COLOR;
	static final Color FONT_COLOR		= SuperGUI.FOREGROUND_COLOR;
	
	protected static final int EDGE_WIDTH		= 10;
	protected static final Font FONT = new Font("Arial Rounded MT Bold", Font.BOLD, 50);
	
	public SuperGUI(String name) {
		Border edgeBorder = BorderFactory.createLineBorder(EDGE_COLOR, EDGE_WIDTH);
		Border innerEdgeBorder = BorderFactory.createLineBorder(FONT_COLOR, EDGE_WIDTH);
		this.setBorder(BorderFactory.createCompoundBorder(edgeBorder, innerEdgeBorder));	
		setBackground(BACKGROUND_COLOR);
		
		JLabel title = new JLabel(name);
		title.setFont(FONT);
		title.setForeground(FONT_COLOR);
		addGridCell(title);
	}
	
	/**
	 * Each component is wrapped in its own panel using JPanel's default flow layout, so it keeps
	 * its preferred size and is centred in its row.
	 */
	protected void addGridCell(JComponent component) {
		JPanel p = new JPanel();
		p.setBackground(BACKGROUND_COLOR);
		p.add(component);
		add(p);
	}
}
