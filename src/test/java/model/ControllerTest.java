/*
 * Tests the Controller's start and exit through the Screens helper. Starting the program must show
 * the Main Menu with its buttons in order. With exit refused by a security manager, exitProgram
 * must hide the game frame and stop the scanning highlight.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.AccessControlException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class ControllerTest {

	@After
	public void closeFrames() {
		// Disposing every frame keeps a later test's Screens.showing from finding a frame left
		// over from this one.
		Screens.closeAll();
	}

	/**
	 * The program starts on the Main Menu with its four buttons.
	 */
	@Test
	public void startShowsTheMainMenuWithItsFourButtons() {
		Controller.main(new String[0]);
		List<String> buttons = new ArrayList<String>();
		for (JButton button : Screens.findAll(Screens.showing("Main Menu"), JButton.class)) {
			buttons.add(button.getText());
		}
		assertEquals(Arrays.asList("Cause and Effect Game", "Linear Scanning Game", "Options", "Exit"), buttons);
	}

	/**
	 * Where a security manager refuses System.exit, as for an applet, Exit hides the current
	 * screen and pauses the game.
	 */
	@Test
	public void exitRefusedHidesTheScreenAndPausesTheGame() {
		// Only permissions named exitVM are refused; every other check returns normally, so the
		// game itself can still run.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
				if (permission.getName().startsWith("exitVM")) {
					throw new AccessControlException("exit refused", permission);
				}
			}
		});
		try {
			Controller controller = new Controller();
			Screens.click(Screens.showing("Main Menu"), "Linear Scanning Game");
			Screens.click(Screens.showing("Content"), "Pet Animals");
			JFrame game = Screens.showing("Game");
			// Waiting for a highlight first means the final assertion shows scanning was stopped,
			// not that it never began.
			Screens.waitFor("scanning", () -> Screens.findAll(game, JLabel.class).stream().anyMatch(Screens::highlighted));
			Screens.onEventThread(controller::exitProgram);
			assertFalse(game.isShowing());
			assertFalse(Screens.findAll(game, JLabel.class).stream().anyMatch(Screens::highlighted));
		} finally {
			// Removed in finally so later tests run without the manager even when an assertion
			// fails.
			System.setSecurityManager(null);
		}
	}
}
