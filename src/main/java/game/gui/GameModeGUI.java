package game.gui;

import game.Animal;
import game.GameContent;
import game.GameListener;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.Settings;

/**
 * 
 * GUI for the Game Mode
 *
 */
public abstract class GameModeGUI extends JPanel{
		
	private static final int GRID_GAP = 10;
	protected static final float PROMPT_FONT_SIZE = 48;
	protected JLabel pictureLabels[]; // Pictures to be displayed
	protected GameContent gameContent;
	protected String sounds[]; // Sounds to be played (in accordance with pictures)
	protected String rewardSound;
	protected String failureSound;
	
	/**
	 * Card names "game", "reward" and "fail" must match exactly between add and show.
	 */
	protected CardLayout mainLayout = new CardLayout();
	protected Image rewardImage;
	protected Image failureImage;
	
	protected JPanel promptPanel; 	// For scanning mode: panel holding scanning prompt
	protected JPanel gamePanel;		// Holds game image panel
	protected JPanel picturePanel;	// Image panel
	
	protected GameListener listener; // Listener for switch presses
	protected Settings settings;
	/**
	 * Allows at most one switch press to be handled at a time. Clicks are dropped while it is
	 * alive.
	 */
	private Thread thread; // Thread handling the current switch press
	/**
	 * Kept by hand because CardLayout cannot report which card is showing.
	 */
	private ScreenType currentScreen;
	
	enum ScreenType {
	    GAME, RESULT
	}

	public GameModeGUI(Settings settings) {
		// Set layout
		setLayout(mainLayout);
		setBackground(Color.WHITE);
		this.settings = settings;
		currentScreen = ScreenType.GAME;
	}
	
	private void createGamePanel() {
		
		gamePanel = new JPanel();
		gamePanel.setLayout(new BorderLayout());
		
		picturePanel = new JPanel();
		// One row with as many columns as pictures. With three pictures, the layout is three equal
		// cells 10 px apart.
		picturePanel.setLayout(new GridLayout(1,0,GRID_GAP, GRID_GAP));
		
		gamePanel.setAlignmentY(Component.CENTER_ALIGNMENT);
		picturePanel.setAlignmentY(Component.CENTER_ALIGNMENT);
		
		// Added first, so CardLayout shows the game card until another is shown.
		add(gamePanel, "game");
		
	}
	
	private void createRewardPanel() {
		
		JPanel rewardPanel = createResultPanel(rewardImage);
		add(rewardPanel, "reward");
	}
	
	private void createFailurePanel() {
		JPanel failurePanel = createResultPanel(failureImage);
		add(failurePanel, "fail");
	}
	
	private JPanel createResultPanel(Image resultImage) {
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBackground(Color.WHITE);
		ImageIcon icon = new ImageIcon();
		icon.setImage(resultImage);
		JLabel label = new JLabel(icon);
		
		panel.add(BorderLayout.CENTER, label);
		// CardLayout sets the visibility of its cards when it switches between them.
		panel.setVisible(false);
		return panel;
	}
	
	/**
	 * Generates a panel with the picture images on it
	 * 
	 */
	public abstract void displayPictures();
	
	public void setListener(GameListener listener) {
		// Each call registers a further mouse listener. Call it once per GUI.
		this.listener = listener;
		// Add listener for mouse clicks
		addMouseListener(new MouseAdapter() {
		
		// On mouse click notify listener of a switch press
		@Override
		public void mouseClicked(MouseEvent e) {
			notifyListener();
		}
		});
	}
		
	/**
	 * Display reward image panel
	 */
	public void displayRewardImage() {
		displayResultImage("reward");
	}
	
	/**
	 * Display failure image panel
	 */
	public void displayFailureImage() {
		displayResultImage("fail");
	}
	
	private void displayResultImage(String result) {
		mainLayout.show(this, result);
		currentScreen = ScreenType.RESULT;
	}

	public void displayGameScreen() {	
		mainLayout.show(this, "game");
		currentScreen = ScreenType.GAME;
	}
	/**
	 * Notify listener that switch has been activated
	 * 
	 * The listener is called in a separate thread so the event thread is not blocked
	 */
	public void notifyListener () {
		
		// Ignore clicks if already processing a selection
		if (thread != null  && thread.isAlive())
			return;
		// switchPressed runs off the event thread, because it blocks on sounds. The listener must
		// be set before the first click, or this throws NullPointerException.
		thread = new Thread() {
			@Override
			public void run() {
				listener.switchPressed();
			}
		};
		thread.start();
	}
	
	/**
	 * Play sound prompt for an animal
	 * 
	 */
	public void playPromptSound(Animal animal) {
		GameSound.playSoundCompletely(animal.getPromptFileName());
	}
	
	/**
	 * Play the reward sound
	 * 
	 */
	public void playRewardSound() {
		GameSound.playSoundCompletely(rewardSound);
	}
	/**
	 * Play the failure sound
	 * 
	 */
	public void playFailureSound() {
		GameSound.playSoundCompletely(failureSound);
	}
	
	

	public int getNumPictures() {
		return pictureLabels.length;
	}
	
	
	/**
	 * The order matters. Content fields are read before the panels are built, and gamePanel and
	 * picturePanel must exist before subclasses fill them in displayPictures. Calling this again
	 * adds a second set of cards.
	 */
	public void setContent(GameContent content) {
		this.gameContent = content;
		rewardImage = gameContent.getRewardPicture();
		failureImage = gameContent.getFailPicture();
		sounds = gameContent.getSounds();
		rewardSound = gameContent.getRewardSound();
		failureSound = gameContent.getFailSound();
		createGamePanel();
		createRewardPanel();
		createFailurePanel();
		displayPictures();
	}
	
	/**
	 * @return	Returns true if game screen active,
	 * 			false if result screen is being displayed
	 */
	public boolean displayingGameScreen() {
		if (currentScreen == ScreenType.GAME) {
			return true;
		}
		return false;
	}
	
	/**
	 * Glue above and below centres the picture vertically in its cell.
	 */
	protected JPanel createSingleImagePanel (JLabel picture) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(Box.createVerticalGlue());
		panel.add(picture);
		panel.add(Box.createVerticalGlue());
		panel.setBackground(Color.WHITE);
		return panel;
	}
	
	public void playAnimal(Animal animal) {
		// Waits for any current sound to end, then starts the animal sound and returns without
		// waiting for it to finish.
		GameSound.waitToPlaySound(animal.getSoundFileName());
	}
}
