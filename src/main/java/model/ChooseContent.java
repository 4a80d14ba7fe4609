package model;

import game.FarmContent;
import game.PetContent;

import gui.ChooseContentGUI;

/**
 * ChooseContent class offers the content for the two different game types.
 * 
 */
public class ChooseContent {

  private Controller controller;
  private ChooseContentGUI gui;

  /**
   * Brings the GUI for the choose content to life, sets listener to this class.
   * @param controller Controller instance to control main switching between all different parts
   */
  public ChooseContent(Controller controller) {
    this.controller = controller;
    // The GUI is built once here; Controller places this same GUI in its chooser frame, so it is
    // never rebuilt between games.
    this.gui = new ChooseContentGUI("Choose the Game Content");
    this.gui.setListener(this);
  }

  /**
   * returns to main menu page
   */
  public void cancel() {
    this.controller.switchToMenu();

  }

  /**
   * instantiates a game that uses farm animals as content
   */
  public void useFarmAnimals() {
    // Needs a game chosen first through Controller.switchToChooseContent; otherwise startGame hits
    // a null game. Each call builds new content for that game.
    this.controller.startGame(new FarmContent());
  }

  /**
   * instantiates a game that uses pets as content
   */
  public void usePets() {
    this.controller.startGame(new PetContent());
  }

  /**
   * returns gui instances
   * @return gui instance
   */
  public ChooseContentGUI getGUI() {
    return this.gui;
  }
}
