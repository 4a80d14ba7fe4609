package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

/**
 * 
 * Sets up the sound buttons for toggling SoundsOn and SoundsOff
 */
public class ReminderSoundsButton extends SettingsButton{

		
	public ReminderSoundsButton(Settings mylistener){
		
		super("Reminder Sounds", mylistener);
		
		onButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.reminderSoundsOn();
			}
			
		});
		
		offButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.reminderSoundsOff();
			}
		});
	}
	/**
	 * Highlights the button that is currently used
	 * onButton and offButton create a toggle
	 */
	@Override
	public void restoreState() {
		onButton.setSelected(listener.isReminderSounds());
		offButton.setSelected(!listener.isReminderSounds());
	}

		
}
