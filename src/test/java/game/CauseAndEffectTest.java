package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.swing.Timer;

import model.Controller;
import model.Screens;

import org.junit.After;
import org.junit.Test;

public class CauseAndEffectTest {

	private final Controller controller = new Controller();

	@After
	public void closeFrames() {
		Screens.closeAll();
	}

	/**
	 * Starts a Cause and Effect game with farm animals, as the menu and the content screen do.
	 */
	private CauseAndEffectModel startGame() {
		CauseAndEffectModel game = new CauseAndEffectModel("Ann");
		this.controller.switchToChooseContent(game);
		Screens.click(Screens.showing("Content"), "Farm Animals");
		Screens.showing("Game");
		return game;
	}

	/**
	 * Presses the switch until the game has accepted that many presses in all.
	 */
	static void pressUntil(GameMode game, int accepted) {
		Screens.waitFor(accepted + " accepted presses", () -> {
			if (game.results.getNumPressed() < accepted) {
				game.getGUI().notifyListener();
			}
			return game.results.getNumPressed() >= accepted;
		});
	}

	/**
	 * An accepted press is counted with the gap since the previous one and shows the reward; a
	 * press while the reward shows is ignored; the fifth press asks to continue.
	 */
	@Test
	public void pressesAreCountedAndRewardedAndTheFifthAsksToContinue() {
		Screens.setOptions(2);
		CauseAndEffectModel game = startGame();
		Screens.pause(500);
		game.getGUI().notifyListener();
		Screens.waitFor("the first press", () -> game.results.getNumPressed() == 1);
		assertFalse("the reward picture shows", game.getGUI().displayingGameScreen());
		Screens.pause(100);
		game.getGUI().notifyListener();
		Screens.pause(300);
		assertEquals(1, game.results.getNumPressed());

		pressUntil(game, 2);
		// the reward held the switch for 1 s; a gap from the game's start would be 1 s more than the first
		double firstGap = game.results.getPresses().get(0).getGap();
		double gap = game.results.getPresses().get(1).getGap();
		assertTrue(firstGap + " then " + gap, gap >= 1000 && gap < firstGap + 1000);
		assertNull(Screens.frame("Continue?"));
		pressUntil(game, 5);
		Screens.showing("Continue?");
	}

	/**
	 * The reminder timer waits on the Content screen, where no animal is chosen yet, and runs
	 * once the game starts.
	 */
	@Test
	public void reminderStartsWithTheGameNotBefore() throws Exception {
		CauseAndEffectModel game = new CauseAndEffectModel("Ann");
		this.controller.switchToChooseContent(game);
		Field reminder = CauseAndEffectModel.class.getDeclaredField("reminderTimer");
		reminder.setAccessible(true);
		assertFalse(((Timer) reminder.get(game)).isRunning());
		Screens.click(Screens.showing("Content"), "Farm Animals");
		Screens.showing("Game");
		assertTrue(((Timer) reminder.get(game)).isRunning());
	}

	/**
	 * The reminder timer, stopped before "Continue?", runs again once the game goes on after "Yes".
	 */
	@Test
	public void reminderRunsAgainAfterYes() throws Exception {
		CauseAndEffectModel game = startGame();
		Field reminder = CauseAndEffectModel.class.getDeclaredField("reminderTimer");
		reminder.setAccessible(true);
		game.promptToContinue();
		assertFalse(((Timer) reminder.get(game)).isRunning());
		Screens.onEventThread(() -> game.decisionMade(true));
		Screens.showing("Game");
		assertTrue(((Timer) reminder.get(game)).isRunning());
	}
}
