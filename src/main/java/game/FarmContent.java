/*
 * Supplies the farm set of five animals, each built from classpath image, sound and prompt
 * resources, after the GameContent constructor has loaded the shared media.
 */
package game;

public class FarmContent extends GameContent{
	
	private static final int NUM_ANIMALS = 5;
	
	public FarmContent() {
		animals = new Animal[NUM_ANIMALS];
		animals[0] = new Animal("/media/Chicken.jpg","/media/Chicken_too long.wav","/media/ChickenPrompt.wav", "Chicken");
		animals[1] = new Animal("/media/Pig3.jpg","/media/pig.wav","/media/PigPrompt.wav", "Pig");
		animals[2] = new Animal("/media/Sheep1.jpg","/media/Sheep2.wav","/media/SheepPrompt.wav", "Sheep");
		animals[3] = new Animal("/media/Horse1.jpg","/media/Horse.wav","/media/HorsePrompt.wav", "Horse");
		animals[4] = new Animal("/media/Cow.jpg","/media/Cow2.wav","/media/CowPrompt.wav", "Cow");
		
	}
}
