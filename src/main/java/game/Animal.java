/*
 * Holds one animal's picture, loaded from a classpath resource when the animal is built, together
 * with the resource paths of its sound and prompt and its display name.
 */
package game;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class Animal {
	
	private Image image=null;
	
	private final String soundFileName;
	private final String  promptFileName;
	private final String animalName;


	public Animal(String imageFileName, String soundFileName, String promptFileName, String animalName){
		// An IOException while reading is reported on standard error and leaves the image null, so
		// users of getImage must allow for null.
		try (InputStream imageStream = getClass().getResourceAsStream(imageFileName)) {
			image = ImageIO.read(imageStream);
		} catch (IOException e) {
			System.err.println("Could not read "+imageFileName);
			image = null;
		}
		
		this.soundFileName = soundFileName;
		this.promptFileName = promptFileName;
		this.animalName = animalName;
	}
	
	public Image getImage(){
		return image;
	}
	
	public String getSoundFileName(){
		return soundFileName;
	}
	
	public String getPromptFileName(){
		return promptFileName;
	}
	
	public String getAnimalName(){
		return animalName;
	}
	
}
