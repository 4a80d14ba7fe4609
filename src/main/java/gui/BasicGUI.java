/*
 * Base for menu screens that stack the buttons from initButtons in one column, coloring each
 * before adding it as a grid cell.
 */
package gui;

import java.awt.GridLayout;

import javax.swing.JButton;

public abstract class BasicGUI extends SuperGUI {

	
	public BasicGUI(String title) {
		super(title);
	}
	
	/**
	 * Set up all buttons and displays
	 */
	protected void addButtons() {
		// Zero rows with one column gives one row per added component.
		setLayout(new GridLayout(0,1));
		
		JButton[] buttons = initButtons();
		for (int i = 0; i < buttons.length; i++)
			addButtonToGridCell(buttons[i]);
	}
	
	public abstract JButton[] initButtons();
	
	private void addButtonToGridCell(JButton button) {
		button.setBackground(BUTTON_COLOR);	
		button.setForeground(BUTTON_FONT_COLOR);	
		
		addGridCell(button);
	}
	
}
