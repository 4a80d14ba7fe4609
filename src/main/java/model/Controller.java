package model;

import game.GameContent;
import game.GameMode;

import java.security.AccessControlException;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Controller of the whole program.
 */
public class Controller extends JApplet {

  private JFrame menuPane;
  private JFrame settingsPane;
  private JFrame chooserPane;
  private JFrame gamePane;
  private JFrame decisionPane;
  private JFrame resultsPane;

  private Settings settings;

  private JFrame lastScreen;

  private GameMode game;

  /**
   * main
   * @param args not used here
   */
  public static void main(String[] args) {
    new Controller();
  }

  /**
   * Creates main controller instance, instantiates all other used instances.
   * Only the menu is made visible, the other JFrames are only set up.
   */
  public Controller() {
    Menu menu = new Menu(this);
    this.settings = new Settings(this);
    ChooseContent chooseContent = new ChooseContent(this);

    this.menuPane = new JFrame("Main Menu");
    this.menuPane.setExtendedState(JFrame.MAXIMIZED_BOTH);
    // Without the catch, a denied call would abort the constructor and none of the later frames
    // would be built.
    try {
      this.menuPane.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } catch (AccessControlException e) {
      // when you run the program as an applet you are not allowed to close it
    }
    this.menuPane.add(menu.getGUI());
    this.menuPane.setVisible(true);

    this.settingsPane = new JFrame("Settings");
    // This reads the menu frame's current width and height, so it has to stay after that frame is
    // shown.
    this.settings.getGUI().setInsets(this.menuPane.getWidth(), this.menuPane.getHeight());
    this.settingsPane.setExtendedState(JFrame.MAXIMIZED_BOTH);
    try {
      this.settingsPane.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } catch (AccessControlException e) {
      // when you run the program as an applet you are not allowed to close it
    }
    this.settingsPane.add(this.settings.getGUI());

    this.chooserPane = new JFrame("Content");
    this.chooserPane.setExtendedState(JFrame.MAXIMIZED_BOTH);
    try {
      this.chooserPane.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } catch (AccessControlException e) {
      // when you run the program as an applet you are not allowed to close it
    }
    this.chooserPane.add(chooseContent.getGUI());

    this.gamePane = new JFrame("Game");
    this.gamePane.setExtendedState(JFrame.MAXIMIZED_BOTH);
    try {
      this.gamePane.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } catch (AccessControlException e) {
      // when you run the program as an applet you are not allowed to close it
    }

    this.decisionPane = new JFrame("Continue?");
    this.decisionPane.setExtendedState(JFrame.MAXIMIZED_BOTH);
    try {
      this.decisionPane.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } catch (AccessControlException e) {
      // when you run the program as an applet you are not allowed to close it
    }

    this.resultsPane = new JFrame("Results");
    this.resultsPane.setExtendedState(JFrame.MAXIMIZED_BOTH);
    try {
      this.resultsPane.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } catch (AccessControlException e) {
      // when you run the program as an applet you are not allowed to close it
    }

    // New frames start hidden anyway. This also disables them. The decision and results frames
    // stay hidden but are never disabled here.
    switchScreenOff(this.settingsPane);
    switchScreenOff(this.chooserPane);
    switchScreenOff(this.gamePane);

    // lastScreen names the frame to hide on the next switch. The menu is the only visible frame at
    // this point.
    this.lastScreen = this.menuPane;
  }

  /**
   * switches from current to menu GUI.
   */
  public void switchToMenu() {
    switchScreenOff(this.lastScreen);
    switchScreenOn(this.menuPane);
  }

  /**
   * switches to GUI of game decision question.
   * Note: does not instantiate new decisionPane!
   */
  public void switchToDecision() {
    // Needs an active game from switchToChooseContent. The shared frame holds only this game's
    // decision GUI.
    this.decisionPane.getContentPane().removeAll();
    this.decisionPane.add(this.game.getDecisionGUI());
    switchScreenOff(this.lastScreen);
    switchScreenOn(this.decisionPane);

  }

  /**
   * switches to settings GUI.
   */
  public void switchToSettings() {
    switchScreenOff(this.lastScreen);
    switchScreenOn(this.settingsPane);

  }

  /**
   * switches to GUI of choosing content for one of the games
   * @param game GameMode instance that needs the content
   */
  public void switchToChooseContent(GameMode game) {
    JFrame oldScreen = this.lastScreen;
    switchScreenOff(this.lastScreen);
    switchScreenOn(this.chooserPane);
    // The current settings object is handed to the game before it becomes the active game used by
    // startGame and resumeGame.
    game.changeSettings(this.settings);
    this.game = game;
    // Only checked when assertions are enabled (-ea). Confirms the previous frame was hidden.
    assert !oldScreen.isVisible();
  }

  /**
   * switches to GUI that shows results of the game that was played before.
   * Note: does not instantiate new resultsPane!
   * @param results results instance from finished game
   */
  public void switchToResults(Results results) {
    this.resultsPane.getContentPane().removeAll();
    this.resultsPane.add(results.getGUI(this.settings, this));
    switchScreenOff(this.lastScreen);
    switchScreenOn(this.resultsPane);

  }

  /**
   * switches to game GUI and starts game.
   * Note: does not instantiate new gamePane!
   * @param content GameContent instance for the to-be played game
   */
  public void startGame(GameContent content) {
    switchScreenOff(this.lastScreen);
    this.game.setContent(content);
    this.gamePane.getContentPane().removeAll();
    this.gamePane.add(this.game.getGUI());
    this.lastScreen = this.decisionPane;
    switchScreenOn(this.gamePane);
    // The game starts only after its frame is visible.
    this.game.startGame();

  }

  /**
   * switches to game GUI and resumes game.
   * Note: does not instantiate new gamePane!
   */
  public void resumeGame() {
    // Without an earlier game choice this does nothing, and the current frame stays shown.
    if (this.game != null) {
      switchScreenOff(this.lastScreen);
      switchScreenOn(this.gamePane);
      this.game.startGame();
      }
  }

  /**
   * switches off any given GUI (doesn't have to be frame that is currently visible!)
   * @param screen JFrame of GUI to be switched off
   */
  private void switchScreenOff(JFrame screen) {
    // Disabled before hidden, so a hidden frame takes no input.
    screen.setEnabled(false);
    screen.setVisible(false);
  }

  /**
   * switches on any GUI and sets new last screen.
   * @param currentScreen JFrame of GUI to be switched on
   */
  private void switchScreenOn(JFrame currentScreen) {
    currentScreen.setEnabled(true);
    currentScreen.setVisible(true);
    // Every switch passes through here, so lastScreen always names the frame shown most recently.
    this.lastScreen = currentScreen;
  }

  /**
   * Closes program.
   * If started as an applet it switches last screen off and stops game.
   * If started as program just closes program.
   */
  public void exitProgram() {
    try {
      // If a security manager refuses the exit, as in an applet, the program stays alive. It hides
      // the current frame and pauses any game instead.
      System.exit(0);
    } catch (AccessControlException e) {
      switchScreenOff(this.lastScreen);
      if (this.game != null) {
        this.game.pause();
      }
    }
  }

}
