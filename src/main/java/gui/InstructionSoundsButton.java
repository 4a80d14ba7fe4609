package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

/**
 * 
 * Sets up the sound buttons for toggling SoundsOn and SoundsOff
 */
public class InstructionSoundsButton extends SettingsButton{

	
		
	public InstructionSoundsButton(Settings mylistener){
		
		// onButton, offButton and listener come from SettingsButton.
		super("Instruction Sounds", mylistener);
		
		onButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
					// Writes the setting as soon as the button is clicked.
					listener.instructionSoundsOn();
			
			}
			
		});
		
		offButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.instructionSoundsOff();
			}
		});
	}
	/**
	 * Highlights the button that is currently used
	 * onButton and offButton create a toggle
	 */
	@Override
	public void restoreState() {
		// Both states come from one getter, so exactly one of the pair is selected, never both.
		onButton.setSelected(listener.isInstructionSounds());
		offButton.setSelected(!listener.isInstructionSounds());
	}

}
