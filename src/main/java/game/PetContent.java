/*
 * Supplies the pet set of four animals, each built from classpath image, sound and prompt
 * resources, after the GameContent constructor has loaded the shared media.
 */
package game;

public class PetContent extends GameContent{
	
	private static final int NUM_PETS = 4;
	
	public PetContent() {
		animals = new Animal[NUM_PETS];
		animals[0] = new Animal("/media/Cat.jpg","/media/Cat.wav","/media/CatPrompt2.wav", "Cat");
		animals[1] = new Animal("/media/Dog.jpg","/media/Dog.wav","/media/DogPrompt.wav", "Dog");	
		animals[2] = new Animal("/media/Mouse.JPG","/media/Mouse.wav","/media/MousePrompt.wav", "Mouse");
		animals[3] = new Animal("/media/fish.JPG","/media/Fish.wav","/media/FishPrompt.wav", "Fish");

		
	}
}
