package model;

import game.GameMode;

import gui.MenuGUI;

/**
 * Menu class to offer all the options of the main menu.
 * 
 */
public class Menu {

  private Controller controller;
  /**
   * Null until setPatient is called, so getPatient returns null before then.
   */
  private String patient;
  private MenuGUI gui;

  /**
   * Instantiates the GUI offering main menu options. Sets listener to this class.
   * @param controller the main controller instance to switch to other screens
   */
  public Menu(Controller controller) {
    this.controller = controller;
    this.gui = new MenuGUI("Animal Sounds");
    // Lets the GUI call back into the methods below.
    this.gui.setListener(this);

  }

  /**
   * gets patient name (for the status bar)
   * @return patient name that is currently playing
   */
  public String getPatient() {
    return this.patient;
  }

  /**
   * calls switch to settings method from controller
   */
  public void changeSettings() {
    this.controller.switchToSettings();

  }

  /**
   * calls switch to choose content from controller class, depending on game type
   * @param game the game that needs the content for playing
   */
  public void chooseContent(GameMode game) {
    // The controller keeps this game as the active one. A later startGame or resumeGame uses it.
    this.controller.switchToChooseContent(game);
  }

  /**
   * returns instance of this gui
   * @return gui instance of menu
   */
  public MenuGUI getGUI() {
    return this.gui;
  }

  /**
   * executes exit method in controller class
   */
  public void exitProgram() {
    this.controller.exitProgram();
  }

  /**
   * Sets the patient name that is shown in the status bar
   * @param text the name of the patient
   */
  public void setPatient(String text) {
    this.patient = text;

  }
}
