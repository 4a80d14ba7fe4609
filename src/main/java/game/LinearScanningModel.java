package game;

import game.gui.LinearScanningGUI;

import gui.SelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import model.Settings;

/**
 * The user must press the switch while the scanned highlight is on the target animal. It asks
 * whether to continue after every fifth correct or fifth wrong click.
 */
public class LinearScanningModel extends GameMode implements SelectionListener<Animal>{
	private static final int MAX_ITERATIONS = 5; // number of animals clicked before user has to click ok before scanning is restarted
	
	private Animal target;  // the animal that the user is currently scanning towards
	private int numCorrectClicks;
	private int numIncorrectClicks;
	private long lastSelected; // time the last animal was selected
	/**
	 * Kept current by selectionChanged as the highlight moves.
	 */
	private boolean targetSelected = false;
	
	private ArrayList<LinearScanningGameListener> listeners;
	
	
	public LinearScanningModel(String patient){
		super(patient);
		
		listeners = new ArrayList<LinearScanningGameListener>();
		lastSelected = System.currentTimeMillis();
		
		instructionFileName = "/media/LinearScanningInstructions.wav";

	}

	@Override
	public void changeSettings(Settings settings) {
		super.changeSettings(settings);
		gui = new LinearScanningGUI(settings, this);
	}

	@Override
	public void startGame() {
		
		targetSelected = false;
		
		// Random, so the new target can be the same animal as before.
		target = content.getRandomAnimal();
		
		// display a visual prompt of which animal to scan for
		((LinearScanningGUI)gui).displayPrompt(target.getAnimalName());

		// wait for the prompt sound to finish
		Thread promptThread = new Thread() {
			@Override
			public void run() {
				promptUser();
				
				//when the prompt has finished, notify all listeners
				for(LinearScanningGameListener l : listeners){
					l.gameStarted();
				}
			}
		};
		
		// Runs on its own thread so startGame returns at once; listeners hear gameStarted only
		// after the prompt.
		promptThread.start();
		
		
	}
	
	private void promptUser(){
		playInstructions();
		gui.playPromptSound(target); // this must block until it is finished
		

	}
	
	@Override
	public void switchPressed() {
		// Listeners pause before the click is judged. Each branch then restarts, resumes or
		// prompts to continue.
		pause();
		// For a correct click this is the time since the target was highlighted.
		long pressGap = System.currentTimeMillis() - lastSelected;
		System.out.println("User clicked");
		if (targetSelected) {
			handleCorrectClick(pressGap);
		} else {
			handleWrongClick(pressGap);
		}
	}

	/**
	 * announce that the click was incorrect and record it in the results
	 * 
	 * if the target animal is currently selected the click is counted as 'too late',
	 * otherwise it is counted as 'too early'
	 */
	private void handleWrongClick(long pressGap) {
		announceFailure();
		if(targetSelected){
			results.incrementNumTooLate(pressGap);
		} else {
			results.incrementNumTooEarly();
		}
		gui.playPromptSound(target);
	}

	private void handleCorrectClick(long pressGap) {
		numCorrectClicks++;
		reward();
		
		results.incrementNumPressed(pressGap);
		
		// Correct and wrong clicks are counted separately. The fifth correct click prompts; any
		// other picks a new target.
		if(numCorrectClicks == MAX_ITERATIONS){
			promptToContinue();
			numCorrectClicks = 0;
			
			
		} else {
			startGame();
		}
		
	}

	private void announceFailure() {
		numIncorrectClicks++;
		if(settings.isFailureVisual()){
			gui.displayFailureImage();
		}
		
		if (settings.isFailureSounds()) {
			gui.playFailureSound();
		} else if(settings.isFailureVisual()){
			// With no failure sound, the failure image is shown for 1 s before the game screen
			// returns.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if(settings.isFailureVisual()){
			//change back to game screen when failure sound is finished
			gui.displayGameScreen();
		}
		
		// The fifth wrong click prompts to continue instead of resuming the scan.
		if(numIncorrectClicks == MAX_ITERATIONS){
			promptToContinue();
			numIncorrectClicks = 0;
		} else {
			// start moving to the next animal
			resume();
		}
		
	}


	private void reward(){
		if(settings.isRewardVisual()){
			gui.displayRewardImage();
		}
		if (settings.isRewardSounds()) {
			gui.playRewardSound();
		} else if(settings.isRewardVisual()){
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		// if a visual was presented, change back to game screen when reward sound is finished
		if(settings.isRewardVisual()){
			gui.displayGameScreen();
		}
	}
	/**
	 * Iterates in array order. The iterator does not support remove.
	 */
	public Iterator<Animal> animals(){
		return Arrays.asList(content.getAnimals()).iterator();
	}
	
	public int getNumberOfAnimals(){
		return content.getNumberOfAnimals();
	}

	@Override
	public String getGameName() {
		return "Linear Scanning";
	}

	@Override
	/**
	 * pause the scanning
	 */
	public void pause() {
		for(LinearScanningGameListener l : listeners){
			l.gamePaused();
		}
		
	}
	
	@Override
	/**
	 * resume the scanning
	 */
	public void resume(){
		for(LinearScanningGameListener l : listeners){
			l.gameResumed();
		}
	}
	
	/**
	 * Adding the same listener twice has no effect.
	 */
	public void addListener(LinearScanningGameListener l){
		if(!listeners.contains(l))
			listeners.add(l);
	}

	public void removeListener(LinearScanningGameListener l){
		listeners.remove(l);
	}
	
	@Override
	public void selectionChanged(Animal selected) {
		// selected must not be null. Animal keeps Object.equals, so this is an identity check.
		if(selected.equals(target)){
			lastSelected = System.currentTimeMillis();
			targetSelected = true;
		} else {
			targetSelected = false;
		}
		
		// Reaching the first animal also restarts the timing, marking the start of a new pass.
		if(selected.equals(content.getAnimals()[0])){
			lastSelected = System.currentTimeMillis();
		}
	}

	
}
