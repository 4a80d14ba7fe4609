package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import model.Controller;
import model.Screens;
import model.Settings;

import org.junit.After;
import org.junit.Test;

public class OptionsTest {

	private final Controller controller = new Controller();

	@After
	public void closeFrames() {
		Screens.closeAll();
	}

	/**
	 * @return the settings that the next game reads, as the menu hands them on
	 */
	private Settings nextGameSettings() {
		GameMode game = new CauseAndEffectModel("Ann");
		this.controller.switchToChooseContent(game);
		return game.settings;
	}

	private JFrame openOptions() {
		Screens.click(Screens.showing("Main Menu"), "Options");
		return Screens.showing("Settings");
	}

	/**
	 * Ok applies a changed toggle and scanning speed, and the menu shows again.
	 */
	@Test
	public void okAppliesTheChangesToTheNextGame() {
		Screens.setOptions(2, "Reward Visuals");
		Settings settings = nextGameSettings();
		assertFalse(settings.isRewardVisual());
		assertEquals(1000, settings.getScanningSpeedMillis());
	}

	/**
	 * Cancel shows the menu and drops the pending change, so a later Ok does not apply it.
	 */
	@Test
	public void cancelDropsThePendingChanges() {
		JFrame options = openOptions();
		Screens.choose(options, "Reward Visuals", "Off");
		Screens.click(options, "Cancel");
		Screens.showing("Main Menu");
		assertTrue(Screens.find(Screens.find(options, JLabel.class, "Reward Visuals").getParent(),
				AbstractButton.class, "ON").isSelected());
		Screens.click(openOptions(), "Ok");
		assertTrue(nextGameSettings().isRewardVisual());
	}

	/**
	 * The ON and Off labels are painted in a colour other than their background.
	 */
	@Test
	public void onAndOffLabelsCanBeRead() {
		for (JRadioButton button : Screens.findAll(openOptions(), JRadioButton.class)) {
			assertNotEquals(button.getText(), button.getBackground(), button.getForeground());
		}
	}
}
