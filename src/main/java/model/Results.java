package model;

import game.GameMode;

import gui.ResultsGUI;

import java.util.Vector;

/**
 * Results instance of one game that stores the results for showing them at the end.
 * Sets ResultsGUI for each Results instance.
 * 
 */
public class Results {

  private Vector<SwitchPress> presses;
  private int numTooEarly;
  private int numMissed;
  private int numPressed;
  private int numTooLate;
  /**
   * Not set in the constructor; the int default is 0. Counts early, pressed and too-late presses
   * only, so it always equals presses.size().
   */
  private int totalPresses;
  private GameMode game;
  private ResultsGUI resultsGUI;

  /**
   * creates instance of results from the game
   * @param game the gamemode object of the game being played
   */
  public Results(GameMode game) {

    this.game = game;
    this.numTooEarly = 0;
    this.numMissed = 0;
    this.numPressed = 0;
    this.numTooLate = 0;
    this.presses = new Vector<SwitchPress>();
  }

  /**
   * Generates the ResultsGUI for the current instance of this class.
   * @param settings the settings instance from main controller class
   * @param controller the main controller instance
   * @return the GUI of results for this instance of the class
   */
  public ResultsGUI getGUI(Settings settings, Controller controller) {
    // Each call builds a new ResultsGUI and replaces the stored one.
    this.resultsGUI = new ResultsGUI("Results", settings, this, controller);
    return this.resultsGUI;
  }

  /**
   * increases number of premature presses and stores a temporary SwitchPress object for
   * that moment in the game.
   */
  public void incrementNumTooEarly() {
    this.numTooEarly++;
    // A gap of -1 marks a too-early press, where no gap exists. It is always stored as incorrect.
    this.presses.add(new SwitchPress(-1, false));
    this.totalPresses++;
  }

  /**
   * increases number of trials with missed switch presses.
   */
  public void incrementNumMissed() {
    // A missed trial stores no SwitchPress and does not count toward totalPresses.
    this.numMissed++;
  }

  /**
   * increases number of successfully pressed switches and stores a temporary SwitchPress object for
   * that moment in the game.
   */
  public void incrementNumPressed(long gap) {
    this.numPressed++;
    // Only an in-time press is stored as correct.
    this.presses.add(new SwitchPress(gap, true));
    this.totalPresses++;
  }

  /**
   * increases number of too late switch presses and stores a temporary SwitchPress object for
   * that moment in the game.
   */
  public void incrementNumTooLate(long gap) {
    this.numTooLate++;
    // A too-late press keeps its measured gap but is stored as incorrect.
    this.presses.add(new SwitchPress(gap, false));
    this.totalPresses++;
  }

  /**
   * returns number of early switch presses
   * @return number of early switch presses
   */
  public int getNumTooEarly() {
    return this.numTooEarly;
  }

  /**
   * returns number of missed switch presses
   * @return number of missed switch presses
   */
  public int getNumMissed() {
    return this.numMissed;
  }

  /**
   * returns number of successful switch presses
   * @return number of successful switch presses
   */
  public int getNumPressed() {
    return this.numPressed;
  }

/**
   * returns number of total switch presses (early, correct, failure – not missed!)
   * @return number of total switch presses (early, correct, failure – not missed!)
   */
  public int getTotalPresses() {
    return this.totalPresses;
  }

  /**
   * returns instance of current GameMode from this class
   * @return instance of current GameMode from this class
   */
  public GameMode getGameMode() {
    return this.game;
  }

  /**
   * returns vector that contains the switchPress instances
   * Note: contains as many elements as "totalPresses"
   * @return vector that contains the switchPress instances
   */
  public Vector<SwitchPress> getPresses() {
    // Returns the live vector, so changes made by callers change these results.
    return this.presses;
  }

  /**
   * returns name of the game
   * @return name of the game
   */
  public String getGameName() {
    return this.game.getGameName();
  }

  

}
