/*
 * Builds the linear scanning game screen: one image label per animal from the model, each
 * registered with a ScanningGUI, while the model and the scanning GUI are made listeners of each
 * other. The inherited setContent calls displayPictures only after gamePanel and picturePanel
 * exist, so it must not run earlier. displayPrompt reuses a single label and adds its panel to the
 * top of the game panel on the first call only.
 */
package game.gui;

import game.Animal;
import game.LinearScanningModel;

import gui.ScanningGUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.Settings;

/** 
 * GUI for Linear Scanning Mode 
 *
 */
public class LinearScanningGUI extends GameModeGUI{
	
	private JLabel promptLabel;
	private LinearScanningModel model;
	private ScanningGUI<Animal> scanningGUI;

	public LinearScanningGUI(Settings settings, LinearScanningModel model) {
		super(settings);
		// For prompt
		promptLabel = new JLabel();
		this.model = model;
		// Use scanning GUI to change label and play the associated sound
		scanningGUI = new ScanningGUI<>(settings.getScanningSpeedMillis());
		// The scanning speed is read once here, so the ScanningGUI keeps the interval that applied
		// at construction.
		model.addListener(scanningGUI);
		scanningGUI.addListener(model);
	}

	/**
	 * Generate pictures to be displayed in the game
	 */
	@Override
	public void displayPictures() {
		
		int which = 0;
		// The array is sized from the model's count, so the iterator below must yield no more
		// animals than that.
		pictureLabels = new JLabel[model.getNumberOfAnimals()];
		
		Iterator<Animal> animalIter = model.animals();
		while (animalIter.hasNext()) {
			Animal nextAnimal = animalIter.next();
			pictureLabels[which] = new JLabel(new ImageIcon(nextAnimal.getImage()));
			pictureLabels[which].setAlignmentX(Component.CENTER_ALIGNMENT);
			// With scanning sounds on, the animal's sound file goes in with its label; otherwise
			// only the label and animal are registered.
			if (settings.isScanningSounds()) {
				scanningGUI.addComponent(pictureLabels[which], nextAnimal.getSoundFileName(), nextAnimal);
			}
			else {
				scanningGUI.addComponent(pictureLabels[which], nextAnimal);
			}
			JPanel panel = createSingleImagePanel (pictureLabels[which]);
			picturePanel.add(panel);
			which++;
		}
		picturePanel.setBackground(Color.WHITE);
		gamePanel.add(picturePanel, BorderLayout.CENTER);
		gamePanel.setBackground(Color.WHITE);
		
	}
	
	public void displayPrompt(String animalName) {
		promptLabel.setText("Select the " + animalName + ".");
		promptLabel.setFont(promptLabel.getFont().deriveFont(PROMPT_FONT_SIZE));
		// The first call builds the panel and adds it at NORTH; later calls only change the label
		// text, so the panel is never added twice.
		if (promptPanel == null) {
			promptPanel = new JPanel();
			promptPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
			promptPanel.add(promptLabel);
			promptPanel.setBackground(Color.WHITE);
			gamePanel.add(promptPanel, BorderLayout.NORTH);
		}
	}
}
