package model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

public class ControllerTest {

	@After
	public void closeFrames() {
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
}
