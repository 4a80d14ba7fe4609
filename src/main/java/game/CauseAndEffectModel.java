/*
 * Runs the cause-and-effect game. Each accepted switch press gives the configured sound and visual
 * reward and logs the time since the previous press, and a one-shot timer returns to the game
 * screen after the scanning-speed delay. Every fifth accepted press hands off to the continue
 * decision. changeSettings must come before setContent and startGame, because it builds the GUI
 * they use and the reminder timer that startGame starts and pause stops.
 */
package game;

import game.gui.CauseAndEffectGUI;
import game.gui.GameSound;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

import model.Settings;

public class CauseAndEffectModel extends GameMode {
	
	

	private static final int REMINDER_TIMING = 30000; // time between inactivity before a reminder prompt is made

	private static final int MAX_PRESSES = 5;
	private long lastPress;
	
	private int numPresses = 0;

	private Timer reminderTimer;

	private Animal randomAnimal;
	
	
	public CauseAndEffectModel(String patient) {
		super(patient);
	
		lastPress = System.currentTimeMillis();
		instructionFileName = "/media/C&AInstructions.wav";
	}
	
	@Override
	public void setContent(GameContent content){
		randomAnimal = content.getRandomAnimal();
		
		super.setContent(content);
	}
	
	@Override
	public void switchPressed() {
		
		// Presses while a sound plays or off the game screen are ignored entirely: there is no
		// reward, no count and no timestamp update.
		if (!GameSound.soundIsPlaying() && gui.displayingGameScreen()) {
			
			if (settings.isRewardSounds()) {
				gui.playAnimal(randomAnimal);
			}

			if (settings.isRewardVisual()) {
				gui.displayRewardImage();
			}
			results.incrementNumPressed(System.currentTimeMillis() - lastPress);
			numPresses++;
			// With MAX_PRESSES at 5, presses one to four are only counted; the fifth opens the
			// decision and the count restarts at zero.
			if (numPresses == MAX_PRESSES) {
				promptToContinue();
				numPresses = 0;
			}
			int scanSpeed = settings.getScanningSpeedMillis();
			Timer timer = new Timer(scanSpeed, new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					gui.displayGameScreen();			
					GameSound.stopPreviousSound();

				}
			});

			timer.setRepeats(false);
			timer.start();
			
			lastPress = System.currentTimeMillis();
		}
	}
	

	@Override
	public void changeSettings(Settings settings) {
		super.changeSettings(settings);
		gui = new CauseAndEffectGUI(settings, this);
		gui.setListener(this);
		
		// The timer repeats every 30 seconds but prompts only when more than 30 seconds have
		// passed since the last press and reminder sounds are on, so a press 10 seconds before a
		// tick defers the prompt to the next tick.
		reminderTimer = new Timer(REMINDER_TIMING, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// if nothing has been clicked for a while, send a reminder
				if((System.currentTimeMillis() - lastPress > REMINDER_TIMING) && settings.isReminderSounds()){
					((CauseAndEffectGUI)gui).playSwitchPromptSound();
				}
			}
		}); 
		
	}

	@Override
	public void pause() {
		reminderTimer.stop();
	}

	@Override
	public void resume() {
		reminderTimer.start();
	}

	@Override
	public void startGame() {
		// The reminder starts with the game, and after "Yes" restarts here once promptToContinue
		// stopped it.
		resume();
		Thread promptThread = new Thread() {
			@Override
			public void run() {
				playInstructions();
			}
		};
		
		promptThread.start();

		gui.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				gui.notifyListener();

			}
		});
	}
	
	public Animal getAnimal(){
		return randomAnimal;
	}

	@Override
	public String getGameName() {
		return "Cause & Effect";
	}
	
}
