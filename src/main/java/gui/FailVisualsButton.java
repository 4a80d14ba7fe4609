package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

/**
 * Sets up the buttons for toggling failure visuals on and off
 *
 */
public class FailVisualsButton extends SettingsButton{

		
	public FailVisualsButton(Settings mylistener){
		
		// onButton, offButton and listener come from SettingsButton.
		super("Fail Visuals", mylistener);
		
		onButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
					// Writes the setting as soon as the button is clicked.
					listener.failureVisualsOn();
			}
			
		});
		
		offButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.failureVisualsOff();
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
		onButton.setSelected(listener.isFailureVisual());
		offButton.setSelected(!listener.isFailureVisual());
	}
			

}
