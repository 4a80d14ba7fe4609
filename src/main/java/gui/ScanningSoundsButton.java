/*
 * An ON/Off radio pair that switches scanning sounds in Settings as soon as either is clicked;
 * restoreState copies the stored setting back into the pair, as SettingsGUI does after a cancel.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

public class ScanningSoundsButton extends SettingsButton {

	public ScanningSoundsButton(Settings mylistener) {
		super("Scanning Sounds", mylistener);
		onButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.scanningSoundsOn();
			}
		});
		offButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.scanningSoundsOff();
			}
		});
	}

	@Override
	public void restoreState() {
		onButton.setSelected(listener.isScanningSounds());
		offButton.setSelected(!listener.isScanningSounds());
	}
	
}
