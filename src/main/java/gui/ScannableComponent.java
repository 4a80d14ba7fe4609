/*
 * Pairs a Swing component with a value and an optional sound file for scanning. select marks the
 * component with a 5-pixel red border and, when a file name was given, passes it to
 * GameSound.waitToPlaySound. deselect swaps in an empty border, and getObject returns the value
 * handed to listeners.
 */
package gui;

import game.gui.GameSound;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

public class ScannableComponent<T> {
	
	private static final Border SELECTED_BORDER = BorderFactory.createLineBorder(Color.RED, 5);
	private static final Border NO_BORDER = BorderFactory.createEmptyBorder();
	
	private JComponent component;
	private String soundFileName;
	private T object;
	
	public ScannableComponent(JComponent component, T object) {
		// With no sound file, select only changes the border.
		this(component, null, object);
	}
	
	public ScannableComponent(JComponent component, String soundFileName, T object) {
		this.component = component;
		this.soundFileName = soundFileName;
		this.object = object;
	}
	
	public void select() {
		component.setBorder(SELECTED_BORDER);
		if (soundFileName != null) {
			GameSound.waitToPlaySound(soundFileName);
		}
	}
	
	public void deselect() {
		component.setBorder(NO_BORDER);
	}
	
	public T getObject() {
		return object;
	}
}
