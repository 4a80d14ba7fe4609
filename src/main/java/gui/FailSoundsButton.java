package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

/**
 * 
 * Sets up the sound buttons for toggling SoundsOn and SoundsOff
 */
public class FailSoundsButton extends SettingsButton{

	
		
	public FailSoundsButton(Settings mylistener){
		
		// onButton, offButton and listener come from SettingsButton.
		super("Fail Sounds", mylistener);
		
		onButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
					// Writes the setting as soon as the button is clicked.
					listener.failureSoundsOn();
			
			}
			
		});
		
		offButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.failureSoundsOff();
			}
		});
	}
	/**
	 * Highlights the button that is currently used
	 * onButton and offButton create a toggle
	 */
	@Override
	public void restoreState() {
		// Both states come from one getter, so exactly one of the pair is selected.
		onButton.setSelected(listener.isFailureSounds());
		offButton.setSelected(!listener.isFailureSounds());
	}

}
