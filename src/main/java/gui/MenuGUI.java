/*
 * Builds the main menu: a centered user name field above four buttons, each forwarding to the Menu
 * listener. The two game buttons record the typed name as the patient, then start content choice
 * with a new model built from that same name.
 */
package gui;

import game.CauseAndEffectModel;
import game.LinearScanningModel;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import model.Menu;

/**
 * 
 * GUI for the Menu Mode
 *
 */
public class MenuGUI extends BasicGUI {
	
	private Menu listener;
	/**
	 * Its placeholder text is what the game buttons read if the user never edits it.
	 */
	private JTextField text = new JTextField("Enter User Name", 20);
	
	/** 
	 * Creates GUI
	 * A user name field and the menu buttons are shown
	 * @param	title
	 * 			given title of display
	 */
	public MenuGUI(String title) {
		super(title);
		text.setHorizontalAlignment(JTextField.CENTER);
		JPanel p = new JPanel();
		p.setBackground(BACKGROUND_COLOR);
		// A GridBagLayout with one default-constrained child keeps the field at its preferred
		// width, centered in its row.
		p.setLayout(new GridBagLayout());
		p.add(text);
		// Added before addButtons, so the field panel takes the first row of the one-column grid.
		add(p);
		addButtons();
	}
	
	/**
	 *	Initialize program buttons and set them up
	 */
	@Override
	public JButton[] initButtons() {
		JButton[] buttons = new JButton[4];
		
		buttons[0] = new JButton("Cause and Effect Game");
		buttons[0].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.setPatient(text.getText());
				listener.chooseContent(new CauseAndEffectModel( text.getText()) );
			}
		});
		
		buttons[1] = new JButton("Linear Scanning Game");
		buttons[1].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.setPatient(text.getText());
				listener.chooseContent(new LinearScanningModel( text.getText()) );
			}
		});
		
		buttons[2] = new JButton("Options");
		buttons[2].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.changeSettings();
			}
		});
		
		buttons[3] = new JButton ("Exit");
		buttons[3].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.exitProgram();
			}
		});
		
		return buttons;
	}

	/**
	 * Must be called before any button is pressed, since every handler dereferences listener.
	 */
	public void setListener(Menu listener) {
		this.listener = listener;
	}



}
