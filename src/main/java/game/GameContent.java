/*
 * Serves as the base for a game's media set. The constructor loads shared images for failure,
 * reward, the switch prompt and the yes/no continue decision from classpath resources, and fixes
 * the paths of the shared sounds, while subclasses fill animals. Getters hand out the stored
 * arrays themselves, so callers share them. The animal methods need a subclass to have set animals
 * to a non-empty array first.
 */
package game;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.imageio.ImageIO;

public abstract class GameContent {
	protected Animal[] animals;
	protected Image failPicture;
	protected String failSound;
	
	protected Image[] itemImages;
	
	protected Image rewardPicture;
	protected String rewardSound;
	
	protected String[] promptSounds;
	protected Image[] promptImages;
	
	protected String[] sounds;
	
	protected Image switchPromptImage;
	protected String switchPromptSound;
	
	protected Image decisionText;
	/**
	 * Index 0 holds the yes button image and index 1 the no button image, matching the read order
	 * in the constructor.
	 */
	protected Image[] decisionButtons = new Image[2];
	
	public GameContent(){
		InputStream failStream = getClass().getResourceAsStream("/media/FailPicture.jpg");
		InputStream rewardStream = getClass().getResourceAsStream("/media/RewardPicture.jpg");
		InputStream promptStream = getClass().getResourceAsStream("/media/PromptText.jpg");
		InputStream yesStream = getClass().getResourceAsStream("/media/YesButton.jpg");
		InputStream noStream = getClass().getResourceAsStream("/media/NoButton.jpg");
		
		InputStream keepPlayingStream = getClass().getResourceAsStream("/media/KeepPlayingText.jpg");
		
		failSound = "/media/Error3.wav";
		rewardSound = "/media/Success.wav";
		switchPromptSound = "/media/Prompt.wav";
		
		// All reads share one try, which closes every stream. If one fails, the reads after it are
		// skipped and their fields stay null, with a single message printed.
		try (failStream; rewardStream; promptStream; yesStream; noStream; keepPlayingStream) {
			failPicture = ImageIO.read(failStream);
			rewardPicture = ImageIO.read(rewardStream);
			switchPromptImage = ImageIO.read(promptStream);
			decisionButtons[0] = ImageIO.read(yesStream);
			decisionButtons[1] = ImageIO.read(noStream);
			decisionText = ImageIO.read(keepPlayingStream);
		} catch (IOException e) {
			System.out.println("Could not read image");
		}		

	}
	
	public Image getFailPicture(){
		return failPicture;
	}
	
	public String getFailSound(){
		return failSound;
	}
	
	public Image[] getItemPictures() {
		return itemImages;
	}
	
	public Image getRewardPicture(){
		return rewardPicture;
	}
	
	public String getRewardSound(){
		return rewardSound;
	}
	
	public String[] getSounds(){
		return sounds;
	}
	
	public String[] getPromptSounds(){
		return promptSounds;
	}
	
	public Image[] getPromptImages(){
		return promptImages;
	}
	
	public String getSwitchPromptSound(){
		return switchPromptSound;
	}

	public Image getSwitchPromptImage() {
		return switchPromptImage;
	}
	
	public Image[] getDecisionImages(){
		return decisionButtons;
	}
	
	public Image getDecisionText(){
		return decisionText;
	}

	public Animal getRandomAnimal() {
		// A new Random is made on each call, and nextInt(animals.length) gives an index from 0 to
		// length minus one, for example 0 to 4 for the five farm animals. An empty array makes
		// nextInt throw.
		Random rand = new Random();
		int r = rand.nextInt(animals.length);
		
		return animals[r];
	}
	
	public Animal[] getAnimals(){
		return animals;
	}
	
	/**
	 * selected must lie between 0 and the number of animals minus one, or the array access throws.
	 */
	public Animal getAnimal(int selected){
		return animals[selected];
	}

	public int getNumberOfAnimals() {
		return animals.length;
	}
}
