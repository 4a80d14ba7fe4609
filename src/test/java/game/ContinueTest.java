package game;

import static org.junit.Assert.assertArrayEquals;

import gui.PlayAgainGUI;
import gui.ResultsGUI;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;

import model.Controller;
import model.Screens;

import org.junit.After;
import org.junit.Test;

public class ContinueTest {

	@After
	public void closeFrames() {
		Screens.closeAll();
	}

	/**
	 * Clicks the "Continue?" screen once Yes, or No, has been highlighted for 200 ms.
	 */
	private void decide(boolean yes) {
		PlayAgainGUI screen = Screens.findAll(Screens.showing("Continue?"), PlayAgainGUI.class).get(0);
		List<JLabel> labels = Screens.findAll(screen, JLabel.class);
		// the prompt text, then Yes, then No
		JLabel choice = labels.get(yes ? 1 : 2);
		Screens.waitFor(yes ? "Yes" : "No", () -> Screens.highlighted(choice));
		Screens.pause(200);
		Screens.onEventThread(() -> screen.dispatchEvent(
				new MouseEvent(screen, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	/**
	 * A press while Yes is highlighted shows the game again; while No is highlighted, the Results.
	 */
	@Test
	public void yesGoesOnWithTheGameAndNoShowsTheResults() {
		Controller controller = new Controller();
		Screens.setOptions(2, "Reward Visuals");
		CauseAndEffectModel game = new CauseAndEffectModel("Ann");
		controller.switchToChooseContent(game);
		Screens.click(Screens.showing("Content"), "Farm Animals");

		CauseAndEffectTest.pressUntil(game, 5);
		decide(true);
		Screens.showing("Game");
		CauseAndEffectTest.pressUntil(game, 10);
		decide(false);
		Screens.showing("Results");
	}

	/**
	 * A game started from the menu after another has ended shows its own game, "Continue?" and
	 * Results screens, with nothing left of the game before.
	 */
	@Test
	public void aGameAfterAnotherShowsOnlyItsOwnScreens() {
		Controller controller = new Controller();
		Screens.setOptions(2, "Reward Visuals");
		for (String name : new String[] {"Ann", "Bob"}) {
			CauseAndEffectModel game = new CauseAndEffectModel(name);
			controller.switchToChooseContent(game);
			Screens.click(Screens.showing("Content"), "Farm Animals");
			assertArrayEquals(new Component[] {game.getGUI()}, Screens.showing("Game").getContentPane().getComponents());
			CauseAndEffectTest.pressUntil(game, 5);
			assertArrayEquals(new Component[] {game.getDecisionGUI()}, Screens.showing("Continue?").getContentPane().getComponents());
			decide(false);
			JFrame results = Screens.showing("Results");
			Screens.find(results, JLabel.class, name + " pressed the switch 5 times.");
			assertArrayEquals(new Component[] {Screens.findAll(results, ResultsGUI.class).get(0)}, results.getContentPane().getComponents());
			Screens.onEventThread(controller::switchToMenu);
		}
	}
}
