package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import model.ChooseContent;

/**
 * 
 * GUI for choosing content to be used in Menu Mode
 * Content refers to type of animals, sounds, backgrounds
 */
public class ChooseContentGUI extends BasicGUI {

	
	/**
	 * Null until setListener is called. A button click before then throws NullPointerException.
	 */
	private ChooseContent listener;
	
	public ChooseContentGUI(String title) {
		super(title);
		// The handlers read listener at click time, so calling setListener after construction
		// still takes effect.
		addButtons();
	}

	/**
	 *	Initialize program buttons and set them up
	 */
	@Override
	public JButton[] initButtons() {
		// The array order is the top-to-bottom order of the buttons.
		JButton[] buttons = new JButton[3];
		
		buttons[0] = new JButton("Farm Animals");
		buttons[0].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.useFarmAnimals();
			}
		});
		
		buttons[1] = new JButton("Pet Animals");
		buttons[1].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.usePets();
			}
		});
		
		buttons[2] = new JButton ("Cancel");
		buttons[2].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				listener.cancel();
			}
		});
		
		return buttons;
	}

	public void setListener(ChooseContent listener) {
		this.listener = listener;
	}

		

}
