package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import model.Controller;
import model.Screens;
import model.SwitchPress;

import org.junit.After;
import org.junit.Test;

public class LinearScanningTest {

	private final Controller controller = new Controller();
	private LinearScanningModel game;

	@After
	public void closeFrames() {
		Screens.closeAll();
	}

	/**
	 * @return the animal that the prompt asks for
	 */
	private Animal target() {
		for (JLabel label : Screens.findAll(this.game.getGUI(), JLabel.class)) {
			for (Animal animal : this.game.content.getAnimals()) {
				if (("Select the " + animal.getAnimalName() + ".").equals(label.getText())) {
					return animal;
				}
			}
		}
		return null;
	}

	/**
	 * @return the animal whose picture has the scanning highlight, or null
	 */
	private Animal highlighted() {
		for (JLabel label : Screens.findAll(this.game.getGUI(), JLabel.class)) {
			for (Animal animal : this.game.content.getAnimals()) {
				if (label.getIcon() instanceof ImageIcon && ((ImageIcon) label.getIcon()).getImage() == animal.getImage()
						&& Screens.highlighted(label)) {
					return animal;
				}
			}
		}
		return null;
	}

	/**
	 * Presses the switch while the target, or another animal, has been highlighted for 200 ms, until
	 * the press is counted.
	 * @return the counted press
	 */
	private SwitchPress pressWhileOnTarget(boolean onTarget) {
		int before = this.game.results.getTotalPresses();
		Screens.waitFor("a counted press", () -> {
			Animal shown = highlighted();
			if (this.game.results.getTotalPresses() == before && shown != null && (shown == target()) == onTarget) {
				Screens.pause(200);
				if (shown == highlighted() && this.game.results.getTotalPresses() == before) {
					this.game.getGUI().notifyListener();
				}
			}
			return this.game.results.getTotalPresses() > before;
		});
		return this.game.results.getPresses().lastElement();
	}

	/**
	 * A press on the target counts as correct and the game asks for a new target; a press on
	 * another animal counts as too early; the fifth wrong press asks to continue.
	 */
	@Test
	public void pressesAreJudgedByTheHighlightAndTheFifthWrongAsksToContinue() {
		Screens.setOptions(2);
		this.game = new LinearScanningModel("Ann");
		this.controller.switchToChooseContent(this.game);
		Screens.click(Screens.showing("Content"), "Pet Animals");
		Screens.showing("Game");

		SwitchPress correct = pressWhileOnTarget(true);
		assertTrue(correct.isCorrect());
		assertTrue(correct.getGap() >= 0);
		Screens.waitFor("scanning from the first animal for a target",
				() -> target() != null && highlighted() == this.game.content.getAnimals()[0]);

		for (int wrong = 1; wrong <= 5; wrong++) {
			assertNull(Screens.frame("Continue?"));
			SwitchPress early = pressWhileOnTarget(false);
			assertFalse(early.isCorrect());
			assertEquals(-1, early.getGap(), 0);
		}
		assertEquals(1, this.game.results.getNumPressed());
		Screens.showing("Continue?");
	}
}
