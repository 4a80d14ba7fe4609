package gui;

import game.GameMode;
import game.gui.GameSound;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.Settings;

/**
 * 
 * GUI for prompting whether or not to play another round of animals
 */
public class PlayAgainGUI extends JPanel implements SelectionListener<DecisionButton> {
	
	/**
	 * A floor on the yes/no scan interval in milliseconds. A setting of 800 gives 1500, and 2000
	 * stays 2000.
	 */
	private static final int MINIMUM_YES_NO_SCAN_TIME = 1500;
	private static final String TEXT_PROMPT_FILE_NAME =  "/media/KeepPlayingText.jpg";
	
	private DecisionButton decisionButtons[];
	/**
	 * Played by activate before scanning begins.
	 */
	private String decisionPrompt = "/media/KeepPlaying.wav";
	private GameMode listener;
	private JLabel buttonLabels[];
	private ScanningGUI<DecisionButton> scanningGUI;
	private DecisionButton selected;
	
	public PlayAgainGUI () {
		
		// Index 0 must be the yes button, because notifyListener treats only decisionButtons[0] as
		// yes.
		decisionButtons = new DecisionButton[2];
		decisionButtons[0] = new DecisionButton("/media/KeepPlayingYes.wav", "/media/YesButton.jpg");
		decisionButtons[1] = new DecisionButton("/media/KeepPlayingNo3.wav", "/media/NoButton.jpg");
		setLayout(new BorderLayout());
		setAlignmentX(Component.CENTER_ALIGNMENT);
		
		setBackground(Color.WHITE);
		
		// Set up top section for text prompt
		
		// Load prompt image
		InputStream textStream = this.getClass().getResourceAsStream(TEXT_PROMPT_FILE_NAME); 
		// If reading fails, no NORTH panel is added and only the buttons are shown.
		Image text = null;
		try (textStream) {
			text = ImageIO.read(textStream);
			JLabel textLabel = imageToLabel(text);
			JPanel textPanel = labelToPanel(textLabel);

			add(textPanel,BorderLayout.NORTH);
		} catch (IOException e) {
			System.out.println("Could not read image " +TEXT_PROMPT_FILE_NAME);
		}
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2, 10, 10));
		buttonPanel.setBackground(Color.WHITE);
		// Parallel to decisionButtons by index. changeSettings pairs them up by that index.
		buttonLabels = new JLabel[2];
		
		// Stitch together the YES and NO buttons
		for (int i = 0; i < decisionButtons.length; i++) {
			buttonLabels[i] = imageToLabel(decisionButtons[i].getImage());
			JPanel imagePanel = labelToPanel(buttonLabels[i]);
			buttonPanel.add(imagePanel);
		}
		
		add(buttonPanel, BorderLayout.CENTER);
		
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
	 * Set the listener for this class
	 * 
	 * @param		listener
	 * 				listens for decisions made by user
	 * 
	 */
	public void setListener (GameMode listener) {
		this.listener = listener;
	}
	
	/**
	 * Callback to notify game mode of a decision
	 */
	private void notifyListener() {
		// Compared by reference. Any other value, including null before anything is highlighted,
		// counts as no.
		boolean decision;
		// Determine which decision was made
		if (selected == decisionButtons[0])
			decision = true;
		else
			decision = false;
		// scanningGUI is null until changeSettings has run, so a click before that throws
		// NullPointerException. Pausing first stops the highlight from moving while the decision
		// is handled.
		scanningGUI.pause();
		// Runs on the event thread, unlike the game's switch handling.
		listener.decisionMade(decision);
	}
	
	private JLabel imageToLabel(Image image) {
		JLabel label = new JLabel();
		ImageIcon icon = new ImageIcon();
		icon.setImage(image);
		label.setIcon(icon);
		return label;
	}
	
	private JPanel labelToPanel(JLabel label) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel.setBackground(Color.WHITE);
		panel.add(Box.createVerticalGlue());
		panel.add(label);
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		panel.add(Box.createVerticalGlue());
		return panel;
	}
	
	/**
	 * Method for model to call to prompt for decision
	 */
	public void activate() {
		// Blocks until the prompt has finished, so scanning sounds never overlap it. This also
		// blocks the caller.
		GameSound.playSoundCompletely(decisionPrompt);
		scanningGUI.startScanning();
	}
	
	/**
	 * Notify GUI that settings have changed
	 * 
	 * @param		settings
	 * 				new settings
	 */
	public void changeSettings(Settings settings) {
		// Scanning GUI
		int scanInterval = Math.max(MINIMUM_YES_NO_SCAN_TIME, settings.getScanningSpeedMillis());
		// Builds a new scanner on each call. selected keeps whatever the previous scanner last
		// reported.
		scanningGUI = new ScanningGUI<DecisionButton>(scanInterval);
		scanningGUI.addListener(this);
		// Add all yes/no buttons
		for (int i = 0; i < buttonLabels.length; i++) {
			scanningGUI.addComponent(buttonLabels[i], decisionButtons[i].getSoundFileName(), decisionButtons[i]);
		}
		
	}

	/**
	 * Method listening for decision buttons
	 */
	@Override
	public void selectionChanged(DecisionButton button) {
		// A click takes whichever button was highlighted most recently.
		selected = button;
	}
}
