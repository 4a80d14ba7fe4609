/*
 * An ON/Off radio pair that switches reward visuals in Settings as soon as either is clicked;
 * restoreState copies the stored setting back into the pair, as SettingsGUI does after a cancel.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import model.Settings;

public class RewardVisualsButton extends SettingsButton {
	
	public RewardVisualsButton(Settings mylistener) {
		super("Reward Visuals", mylistener);
		onButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.rewardVisualsOn();
			}
		});
		offButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.rewardVisualsOff();
			}
		});
	}
	
	@Override
	public void restoreState() {
		onButton.setSelected(listener.isRewardVisual());
		offButton.setSelected(!listener.isRewardVisual());
	}
}
