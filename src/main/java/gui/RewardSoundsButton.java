/*
 * An ON/Off radio pair that switches reward sounds in Settings as soon as either is clicked;
 * restoreState copies the stored setting back into the pair, as SettingsGUI does after a cancel.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

public class RewardSoundsButton extends SettingsButton {

	public RewardSoundsButton(Settings mylistener) {
		super("Reward Sounds", mylistener);
		onButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.rewardSoundsOn();
			}
		});
		offButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.rewardSoundsOff();
			}
		});
	}

	@Override
	public void restoreState() {
		onButton.setSelected(listener.isRewardSounds());
		offButton.setSelected(!listener.isRewardSounds());
	}
}
