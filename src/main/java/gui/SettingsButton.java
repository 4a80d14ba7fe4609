/*
 * Base for on/off setting toggles. The constructor builds an ON button, selected at first, and an
 * Off button, with mnemonics O and F, and holds the Settings for subclasses. Subclasses attach the
 * click handlers that write the setting and implement restoreState to copy its current value back
 * into the buttons. A layout such as SettingsGUI places the two buttons through the getters.
 */
package gui;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import model.Settings;

public abstract class SettingsButton {

	private String name;
	protected JRadioButton onButton;
	protected JRadioButton offButton;
	protected Settings listener;
	
	public SettingsButton(String name, Settings listener) {
		this.name = name;
		this.listener = listener;
		createOnButton();
		createOffButton();
		// Grouping makes selecting one button deselect the other.
		ButtonGroup group = new ButtonGroup();
		group.add(onButton);
		group.add(offButton);
	}
	
	protected void createOnButton() {
		onButton = new JRadioButton("ON");
		onButton.setMnemonic(KeyEvent.VK_O);
		onButton.setSelected(true);
		onButton.setBackground(SuperGUI.BUTTON_COLOR);
		onButton.setForeground(SuperGUI.BUTTON_FONT_COLOR);
	}
	
	protected void createOffButton() {
		offButton = new JRadioButton("Off");
		offButton.setMnemonic(KeyEvent.VK_F);
		offButton.setSelected(false);
		offButton.setBackground(SuperGUI.BUTTON_COLOR);
		offButton.setForeground(SuperGUI.BUTTON_FONT_COLOR);
		// add action listeners in subclass
	}
	
	public String getName() {
		return name;
	}
	
	public Component getOnButton() {
		return onButton;
	}
	
	public Component getOffButton() {
		return offButton;
	}
	
	/**
	 * Sets the pair from the stored setting so the buttons match it again.
	 */
	public abstract void restoreState();
}
