/*
 * Shared base for a game. The constructor makes the results and the continue-decision GUI,
 * changeSettings stores the settings and controller, and subclasses then create their game GUI.
 * setContent passes the media to that GUI. promptToContinue waits on GameSound, pauses the game
 * and switches the controller to the decision screen, whose answer returns through decisionMade to
 * either resume play or show the results.
 */
package game;

import game.gui.GameModeGUI;
import game.gui.GameSound;

import gui.PlayAgainGUI;

import model.Controller;
import model.Results;
import model.Settings;

public abstract class GameMode implements GameListener{
	protected boolean instructionsPlayed = false;
	protected GameContent content;
	protected Settings settings;
	protected Controller controller;
	protected GameModeGUI gui;
	protected PlayAgainGUI decisionGUI;
	protected Results results;
	protected String patient;
	
	protected String instructionFileName;

	public GameMode(String patient){
		this.patient = patient;
		results = new Results(this);
		decisionGUI  = new PlayAgainGUI();
		decisionGUI.setListener(this);
	}

	public void changeSettings(Settings settings) {
		this.settings = settings;
		controller = settings.getController();
		decisionGUI.changeSettings(settings);
	}

	
	@Override
	abstract public void pause(); // used by all subclasses

	
	@Override
	abstract public void switchPressed(); // subclasses each have their own implementation

	public GameModeGUI getGUI(){
		return gui;
	}
	
	public PlayAgainGUI getDecisionGUI(){
		return decisionGUI;
	}
	
	public void setContent(GameContent content){
		this.content = content;

		// gui is set only by a subclass's changeSettings, so that call must come first or this
		// line fails.
		gui.setContent(content);
		gui.setListener(this);

	}
	
	public abstract void startGame();

	public String getPatient(){
		return patient;
	}

	protected void promptToContinue() {
		GameSound.waitForSoundToFinish(); //make sure any previous sound has been stopped
		pause(); // pause scanning/reminder timer
		controller.switchToDecision();
		decisionGUI.activate();
	}
	
	protected void playInstructions(){
		// The flag is set only after playback returns, so each game-mode object plays its
		// instructions at most once, and not at all when instruction sounds are off.
		if(settings.isInstructionSounds() && !instructionsPlayed){
			GameSound.playSoundCompletely(instructionFileName);
			instructionsPlayed = true;
		}
	}

	public void decisionMade(boolean decision) {
		if (decision) {
			controller.resumeGame();
		} else {
			controller.switchToResults(results);
		}
	}
	
	public abstract String getGameName();

}
