package model;

import gui.SettingsGUI;

/**
 * Settings class instantiates a GUI where user can change settings, also holds all the current
 * settings that can be called from outside the class.
 *
 */
public class Settings implements Cloneable {

  /**
   * 7 half-seconds is 3500 ms through getScanningSpeedMillis.
   */
  private static final int DEFAULT_SCANNING_SPEED_HALFSECS = 7;
  
  private Controller controller;
  private boolean reminderSounds;
  private boolean scanningSounds;
  private boolean instructionSounds;
  private boolean rewardSounds;
  private boolean rewardVisuals;
  private boolean failureSounds;
  private boolean failureVisuals;
  private int scanningSpeed; //time in half seconds per scan

  private SettingsGUI gui;
  
  /**
   * Private instance of settings that is used as a temporary storage until it is 
   * saved into main settings instance.
   */
  private Settings tempValues;

  /**
   * Creates new instance of Settings to save all the values of settings.
   *
   * @param controller State controller of the program
   */
  public Settings(Controller controller) {

    this.controller = controller;
    this.gui = new SettingsGUI("Settings");
    this.gui.setListener(this);
    this.reminderSounds = true; // reminder sounds
    this.scanningSounds = true; // scanning sounds
    this.instructionSounds = true; // audible instructions
    this.rewardSounds = true; // reward sounds
    this.rewardVisuals = true; // reward visuals
    this.failureSounds = true; // failure sounds
    this.failureVisuals = true; // failure visuals
    this.scanningSpeed = DEFAULT_SCANNING_SPEED_HALFSECS; // 3.5s per scan
    
    // Must run after every default is set, or tempValues would start with false and 0.
    try {
		// Object.clone copies fields shallowly, so tempValues shares controller and gui. Its own
		// tempValues is null because it was copied before the assignment. The class is Cloneable,
		// so the catch only satisfies the checked exception. If it ever ran, tempValues would stay
		// null and every setter would throw.
		this.tempValues = (Settings) this.clone();
	} catch (CloneNotSupportedException e) {
		e.printStackTrace();
	}

  }
  

  /**
   * Returns whether or not reminder sounds are activated.
   * @return true if reminder sounds are on
   */
  public boolean isReminderSounds() {
    return this.reminderSounds;
  }

  /**
   * Enables or disables Reminder sounds. 
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param reminderSounds true to enable reminder sounds
   */
  public void setReminderSounds(boolean reminderSounds) {
    // Setters write only to tempValues, while getters read the main fields. A change stays
    // invisible to games until ok().
    this.tempValues.reminderSounds = reminderSounds;
  }
  
  

  /**
   * Returns whether or not scanning sounds are activated.
   * @return true if scanning sounds are on
   */
  public boolean isScanningSounds() {
    return this.scanningSounds;
  }

  /**
   * Enables or disables Scanning sounds. 
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param scanningSounds true to enable scanning sounds
   */
  public void setScanningSounds(boolean scanningSounds) {
    this.tempValues.scanningSounds = scanningSounds;
  }

  /**
   * Returns whether or not instruction sounds are activated.
   * @return true if instruction sounds are on
   */
  public boolean isInstructionSounds() {
    return this.instructionSounds;
  }

  /**
   * Enables or disables Instruction sounds. 
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param instructionSounds true to enable instruction sounds
   */
  public void setInstructionSounds(boolean instructionSounds) {
    this.tempValues.instructionSounds = instructionSounds;
  }

  /**
   * Returns whether or not reward sounds are activated.
   * @return true if reward sounds are on
   */
  public boolean isRewardSounds() {
    return this.rewardSounds;
  }

  /**
   * Enables or disables Reward sounds. 
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param rewardSounds true to enable reward sound
   */
  public void setRewardSounds(boolean rewardSounds) {
    this.tempValues.rewardSounds = rewardSounds;
  }

  /**
   * Returns whether or not Visual rewards are set on. 
   * @return true if visual rewards should be displayed
   */
  public boolean isRewardVisual() {
    return this.rewardVisuals;
  }

  /**
   * Sets up if visual rewards should be displayed or not.
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param rewardVisual true if rewards should be displayed
   */
  public void setRewardVisual(boolean rewardVisual) {
    this.tempValues.rewardVisuals = rewardVisual;
  }

  /**
   * Returns whether or not failure sounds are activated.
   * @return true if failure sounds are on
   */
  public boolean isFailureSounds() {
    return this.failureSounds;
  }

  /**
   * Enables or disables failure sounds. 
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param failureSounds true to enable failure sounds
   */
  public void setFailureSounds(boolean failureSounds) {
    this.tempValues.failureSounds = failureSounds;
  }

  /**
   * Returns whether or not failure visuals are set on. 
   * @return true if failure visuals should be displayed
   */
  public boolean isFailureVisual() {
    return this.failureVisuals;
  }

  /**
   * Sets up if failure visuals should be displayed or not.
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param failureVisual true if failures should be displayed
   */
  public void setFailureVisual(boolean failureVisual) {
    this.tempValues.failureVisuals = failureVisual;
  }

  /**
   * Returns the speed of automatic scanning while playing the game.
   * Note: time per scanning, thus a higher number means scanning is slower
   * @return time in half-seconds per scan
   */
  public int getScanningSpeedHalfSecs()  {
    return this.scanningSpeed;
  }

  /**
   * Sets the speed of the scanning while playing.
   * values are in [half seconds]
   * Note: only sets value of temporary settings, main settings are set after ok()
   * @param scanningSpeed time in half seconds per scan
   */
  public void setScanningSpeed(int scanningSpeed) {
    // No range check is done. Zero or negative values pass straight through to
    // getScanningSpeedMillis.
    this.tempValues.scanningSpeed = scanningSpeed;
  }
  
  /**
   * Returns the speed of automatic scanning while playing the game in milliseconds.
   * Note: time per scanning, thus a higher number means scanning is slower
   * @return time in milliseconds per scan
   */
  public int getScanningSpeedMillis()  {
    // Example: 7 * 500 = 3500 ms. The int product overflows only above 4294967 half-seconds.
    return this.getScanningSpeedHalfSecs()*500;
  }

  /**
   * Returns to menu without applying the temporary settings.
   */
  public void cancel() {
    // The pending changes are dropped: tempValues goes back to the kept values.
    try {
      this.tempValues = (Settings) this.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    this.controller.switchToMenu();

  }
  
  /**
   * failure sounds are set to false in temporary settings (until ok)
   */
  public void failureSoundsOff() {
    // The On/Off methods and the setters write the same temporary fields.
    this.tempValues.failureSounds = false;
  }

  /**
   * failure sounds are set to true in temporary settings (until ok)
   */
  public void failureSoundsOn() {
    this.tempValues.failureSounds = true;	
  }

  /**
   * failure visuals are set to false in temporary settings (until ok)
   */
  public void failureVisualsOff() {
    this.tempValues.failureVisuals = false;
  }

  /**
   * failure visuals are set to true in temporary settings (until ok)
   */
  public void failureVisualsOn() {
    this.tempValues.failureVisuals = true;
  }

  /**
   * instructions sounds are set to false in temporary settings (until ok)
   */
  public void instructionSoundsOff() {
    this.tempValues.instructionSounds = false;
  }

/**
   * instructions sounds are set to true in temporary settings (until ok)
   */
  public void instructionSoundsOn() {
    this.tempValues.instructionSounds = true;
  }
  
  /**
   * Changes current, main instance of settings to the ones that were tried out while
   * on GUI page.
   * Temporary settings were saved in private instance "tempValues"
   * Returns to main menu.
   */
  public void ok() {
      
	  // change main settings to the sames as "tempValues"
	  this.reminderSounds = this.tempValues.reminderSounds;
	  this.scanningSounds = this.tempValues.scanningSounds;
	  this.instructionSounds = this.tempValues.instructionSounds;
	  this.rewardSounds = this.tempValues.rewardSounds;
	  this.rewardVisuals = this.tempValues.rewardVisuals;
	  this.failureSounds = this.tempValues.failureSounds;
	  this.failureVisuals = this.tempValues.failureVisuals;
	  // Every setting field needs a copy line in this block; a missing one is never applied.
	  // Afterwards tempValues equals the main values, so the next edits start from them.
	  this.scanningSpeed = this.tempValues.scanningSpeed;
	  
	  // The values are applied before switching, so the menu and any game started next see them.
	  this.controller.switchToMenu();
  }

  /**
   * reminder sounds are set to false in temporary settings (until ok)
   */
  public void reminderSoundsOff() {
    this.tempValues.reminderSounds = false;
  }

  /**
   * reminder sounds are set to true in temporary settings (until ok)
   */
  public void reminderSoundsOn() {
    this.tempValues.reminderSounds = true;
  }

  /**
   * reward sounds are set to false in temporary settings (until ok)
   */
  public void rewardSoundsOff() {
    this.tempValues.rewardSounds = false;
  }

  /**
   * reward sounds are set to true in temporary settings (until ok)
   */
  public void rewardSoundsOn() {
    this.tempValues.rewardSounds = true;
  }

  /**
   * reward visuals are set to false in temporary settings (until ok)
   */
  public void rewardVisualsOff() {
    this.tempValues.rewardVisuals = false;
  }

  /**
   * reward visuals are set to true in temporary settings (until ok)
   */
  public void rewardVisualsOn() {
    this.tempValues.rewardVisuals = true;
  }

  /**
   * scanning sounds are set to false in temporary settings (until ok)
   */
  public void scanningSoundsOff() {
    this.tempValues.scanningSounds = false;
  }

  /**
   * scanning sounds are set to true in temporary settings (until ok)
   */
  public void scanningSoundsOn() {
    this.tempValues.scanningSounds = true;
  }

  /**
   * returns the current gui for settings
   * @return current gui for settings
   */
  public SettingsGUI getGUI() {
    return this.gui;
  }
  
  public Controller getController() {
	  return this.controller;
  }




  
}
