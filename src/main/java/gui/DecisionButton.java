/*
 * Pairs a sound file name with an image loaded from the classpath, for a yes or no choice.
 */
package gui;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class DecisionButton {

	private Image image;
	private String soundFileName;
	
	public DecisionButton (String soundFileName, String imageFileName) {
		this.soundFileName = soundFileName;
		InputStream imageStream = this.getClass().getResourceAsStream(imageFileName);
		// On an IOException only a message is printed and the image stays null.
		try (imageStream) {
			image = ImageIO.read(imageStream);
		} catch (IOException e) {
			System.out.println("Could not read image " + imageFileName);
		}
		
	}
	
	public Image getImage () {
		return image;
	}
	
	public String getSoundFileName() {
		return soundFileName;
	}
	
}
