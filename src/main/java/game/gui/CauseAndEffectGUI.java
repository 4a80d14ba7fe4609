package game.gui;

import game.Animal;
import game.CauseAndEffectModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.Settings;

/**
 * Implements GUI for CauseAndEffect Mode
 *
 */
public class CauseAndEffectGUI extends GameModeGUI{
		
	/**
	 * Must return a non-null animal by the time setContent runs, because displayPictures reads it
	 * from there.
	 */
	private CauseAndEffectModel model;
	
	/**
	 * 
	 * Create GUI
	 * 
	 * @param		settings
	 * 				current options settings for game
	 * @param		model
	 * 				model responsible for making GUI work
	 */
	public CauseAndEffectGUI (Settings settings, CauseAndEffectModel model) {
		super(settings);
		this.model = model;
	}
	
	/**
	 * 
	 * Display the Pictures through use of Swings and place it into the MainScreenPanel
	 * 
	 * @pre
	 * 			Some animal has been chosen to be displayed by the listener
	 */
	@Override
	public void displayPictures(){

		// Throws NullPointerException if no animal has been chosen yet. The listener has to pick
		// one before content is set.
		Animal animal = model.getAnimal();
		
		JLabel animalIcon = new JLabel(new ImageIcon(animal.getImage()));
		animalIcon.setAlignmentX(Component.CENTER_ALIGNMENT);
		JPanel panel = createSingleImagePanel(animalIcon);
		picturePanel.add(panel);
		
		gamePanel.add(picturePanel, BorderLayout.CENTER);
		gamePanel.setBackground(Color.WHITE);
		// The picture sits in CENTER and the text prompt goes in NORTH of the same gamePanel.
		displayPromptImage();
	}
	
	
	/**
	 * Adds a new prompt panel to NORTH on each call. It relies on gamePanel already having been
	 * built by setContent.
	 */
	public void displayPromptImage () {
		
		ImageIcon icon = new ImageIcon();
		icon.setImage(gameContent.getSwitchPromptImage());
		JLabel promptLabel = new JLabel("Press the switch to hear the animal!!");
		promptLabel.setFont(promptLabel.getFont().deriveFont(PROMPT_FONT_SIZE));
		JPanel panel = new JPanel();
		panel.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel.add(promptLabel);
		panel.setBackground(Color.WHITE);
		gamePanel.add(panel, BorderLayout.NORTH);
	}
	
	/**
	 * Wrapper method for model to call to play switch prompt sound
	 * e.g. "press the switch to hear the animal!"
	 */
	public void playSwitchPromptSound() {
		// Blocks until the prompt has finished, so it must not be called on the event thread.
		GameSound.playSoundCompletely(gameContent.getSwitchPromptSound());
	}

}
