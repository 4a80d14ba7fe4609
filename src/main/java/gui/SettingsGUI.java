package gui;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import model.Settings;

/* Settings menu panel with on/off toggles and a scanning speed slider */
public class SettingsGUI extends SuperGUI {

	/**
	 * The slider counts half-seconds: 2 to 22 is 1.0 to 11.0 seconds, and the start value 7 is 3.5
	 * seconds.
	 */
	private static final int SLIDER_MIN = 2;
	private static final int SLIDER_MAX = 22;
	private static final int SLIDER_INIT = 7;
	/**
	 * From 2, the labelled ticks fall at 2, 7, 12, 17 and 22, shown as 1.0, 3.5, 6.0, 8.5 and
	 * 11.0.
	 */
	private static final int MAJOR_TICK_SPACING = 5;
	private static final int NUM_COLS = 3;
	private Settings listener;
	private JSlider scanningSpeed;
	private JPanel menuPanel;
	/**
	 * One constraints object is shared by every cell. Each placement sets the fields it needs and
	 * puts gridwidth back.
	 */
	private GridBagConstraints c = new GridBagConstraints();
	private SettingsButton[] settingsButtons;

	/**
	 * Builds nothing yet. setListener must come before setInsets, because addButtons hands
	 * listener to every button.
	 */
	public SettingsGUI(String title) {
		super(title);
	}

	/* Creates the menu select buttons and puts them in a button array */
	protected void addButtons() {
		// set the layout manager of this panel
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		// Seven buttons in three columns fill rows 0 and 1, and the first column of row 2.
		settingsButtons = new SettingsButton[]{
			new ReminderSoundsButton(listener),
			new RewardSoundsButton(listener),
			new FailSoundsButton(listener),
			new ScanningSoundsButton(listener),
			new RewardVisualsButton(listener),
			new FailVisualsButton(listener),
			new InstructionSoundsButton(listener)
		};	
		// Create the panel that the menu buttons and label will be added to
		menuPanel = new JPanel();
		menuPanel.setBackground(SuperGUI.BACKGROUND_COLOR);
		menuPanel.setLayout(new GridBagLayout());
		// Add grid of labels and buttons to the menu panel
		addSettingsButtons();
		// Add slider to menu for modifying the scanning speed
		setSlider();
		// Add an ok and cancel button for the menu ui
		setOkAndCancel();
		// Add the panel to this panel
		add(menuPanel);
	}
	
	private void setOkAndCancel() {
		JButton cancel = new JButton("Cancel");
		cancel.setBackground(SuperGUI.EDGE_COLOR);
		cancel.setForeground(SuperGUI.FONT_COLOR);
		cancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Settings discards the pending changes, then every control is reset to the kept
				// values.
				listener.cancel();
				restoreStates();
			}
		});
		// Row after the slider: 7 / 3 + 1 = 3.
		c.gridy = settingsButtons.length / NUM_COLS + 1;
		c.gridx = 2;
		menuPanel.add(cancel, c);
		
		JButton ok = new JButton("Ok");
		ok.setBackground(SuperGUI.EDGE_COLOR);
		ok.setForeground(SuperGUI.FONT_COLOR);
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.ok();
			}
		});
		c.gridy = settingsButtons.length / NUM_COLS + 1;
		c.gridx = 0;
		menuPanel.add(ok, c);
	}
	
	/* Sets and Configures the slider */
	private void setSlider() {
		// Create panel for slider
		JPanel panel = createPanel(BoxLayout.PAGE_AXIS);
		// Create label for the slider
		JLabel label = new JLabel("Scanning Speed (Secs)", SwingConstants.CENTER);
		label.setFont(new Font("Serif", Font.BOLD, 30));
		label.setForeground(SuperGUI.FONT_COLOR);
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		// Create the slider and set its properties
		scanningSpeed = new JSlider(JSlider.HORIZONTAL, SLIDER_MIN, SLIDER_MAX, SLIDER_INIT);
		scanningSpeed.setMajorTickSpacing(MAJOR_TICK_SPACING);
		scanningSpeed.setMinorTickSpacing(1);
		scanningSpeed.setPaintTicks(true);	
		scanningSpeed.setLabelTable(createSliderLabels());
		scanningSpeed.setPaintLabels(true);
		// With minor spacing 1, snapping keeps the value on whole half-seconds.
		scanningSpeed.setSnapToTicks(true);
		scanningSpeed.setBackground(BACKGROUND_COLOR);
		scanningSpeed.setForeground(SuperGUI.FONT_COLOR);
		scanningSpeed.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent evt) {
				// Only the value at the end of a drag is sent, so Settings gets one update per
				// drag.
				if (!scanningSpeed.getValueIsAdjusting()) {
					listener.setScanningSpeed(scanningSpeed.getValue());
				}
			}
		});
		// put slider and label in panel
		panel.add(label);
		panel.add(scanningSpeed);
		// put slider panel in last cell
		c.gridwidth = 2;
		// The slider takes the cell after the last button: row 2, column 1, spanning columns 1 and
		// 2.
		c.gridy = settingsButtons.length / NUM_COLS;
		c.gridx = settingsButtons.length % NUM_COLS;
		menuPanel.add(panel, c);
		// Put back so later cells do not inherit the two-column span.
		c.gridwidth = 1;
	}

	/* Creates the sliders labels */ 
	private Hashtable<Integer, JComponent> createSliderLabels() {
		Hashtable<Integer, JComponent> labelTable = new Hashtable<Integer, JComponent>();
		for (int i = SLIDER_MIN; i <= SLIDER_MAX; i += MAJOR_TICK_SPACING) {
			// Label text is in seconds: tick 7 shows "3.5".
			JLabel label = new JLabel("" + (i / 2.0));
			label.setForeground(SuperGUI.FONT_COLOR);
			labelTable.put(i, label);
		}
		return labelTable;
	}

	private JPanel createPanel(int layout) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, layout));
		panel.setBackground(BACKGROUND_COLOR);
		return panel;
	}

	private void addSettingsButtons() {	
		// for each button in the array
		for (int i = 0; i < settingsButtons.length; i++) {
			// create label
			JLabel label = new JLabel(settingsButtons[i].getName(), SwingConstants.CENTER);
			label.setFont(new Font("Serif", Font.BOLD, 30));
			label.setForeground(SuperGUI.FONT_COLOR);
			label.setAlignmentX(Component.CENTER_ALIGNMENT);
			// create the outer panel holding the label and the buttons
			JPanel panel = createPanel(BoxLayout.PAGE_AXIS);
			panel.add(label);
			JPanel innerPanel = createPanel(BoxLayout.LINE_AXIS);
			innerPanel.add(settingsButtons[i].getOnButton());
			innerPanel.add(Box.createHorizontalGlue());
			innerPanel.add(settingsButtons[i].getOffButton());
			// add the button and configs to the panel
			panel.add(innerPanel);
			// Row-major placement: button 4 goes to row 1, column 1.
			c.gridy = i / NUM_COLS;
			c.gridx = i % NUM_COLS;
			menuPanel.add(panel, c);
		}
	}

	private void restoreStates() {
		for (int i = 0; i < settingsButtons.length; i++) {
			settingsButtons[i].restoreState();
		}
		scanningSpeed.setValue(listener.getScanningSpeedHalfSecs());
	}
	
	public void setListener(Settings settings) {
		this.listener = settings;
	}
	
	public void setInsets(int width, int height){
		// Padding comes from the given size, e.g. 1500 by 900 gives 60 above and below and 150 at
		// each side. It must be set before addButtons places any cell.
		c.insets = new Insets(height / 15,  width / 10, height / 15,  width / 10);
		addButtons();
	}
}
