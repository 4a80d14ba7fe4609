package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.gui.LinearScanningGUI;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class ChooseContentTest {

	@After
	public void closeFrames() {
		Screens.closeAll();
	}

	/**
	 * Starts a Linear Scanning game with that content and checks the animal it asks for.
	 * @return the number of animals that the game shows
	 */
	private int startLinearScanning(String content, String animalNames) {
		Screens.closeAll();
		new Controller();
		Screens.click(Screens.showing("Main Menu"), "Linear Scanning Game");
		Screens.click(Screens.showing("Content"), content);
		JFrame game = Screens.showing("Game");
		String prompt = Screens.findAll(game, JLabel.class).stream().map(JLabel::getText)
				.filter(text -> text != null && text.startsWith("Select the")).findFirst().get();
		assertTrue(prompt, prompt.matches("Select the (" + animalNames + ")\\."));
		return Screens.findAll(game, LinearScanningGUI.class).get(0).getNumPictures();
	}

	/**
	 * Farm Animals starts the game with the five farm animals, Pet Animals with the four pets.
	 */
	@Test
	public void contentStartsTheGameWithItsAnimals() {
		assertEquals(5, startLinearScanning("Farm Animals", "Chicken|Pig|Sheep|Horse|Cow"));
		assertEquals(4, startLinearScanning("Pet Animals", "Cat|Dog|Mouse|Fish"));
	}

	/**
	 * Cancel shows the menu again.
	 */
	@Test
	public void cancelShowsTheMenu() {
		new Controller();
		Screens.click(Screens.showing("Main Menu"), "Cause and Effect Game");
		Screens.click(Screens.showing("Content"), "Cancel");
		Screens.showing("Main Menu");
		assertNull(Screens.frame("Content"));
	}
}
