/*
 * Moves a highlight through the added components in insertion order on a Swing Timer, wrapping
 * back to the first at the end and telling each listener the highlighted object at every step.
 * Components must be added before startScanning, because it selects index 0 at once. pause, resume
 * and the game callbacks all use the timer that startScanning creates.
 */
package gui;

import game.LinearScanningGameListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.Timer;

public class ScanningGUI<T> implements LinearScanningGameListener  {

	/**
	 * Starts at 0, so the first selectImage call deselects component 0 before selecting it again.
	 */
	private int selected = 0;
	private int scanInterval;
	private Timer scanningTimer;
	private ArrayList<ScannableComponent<T>> scannableComponents = new ArrayList<ScannableComponent<T>>();
	private ArrayList<SelectionListener<T>> listeners = new ArrayList<SelectionListener<T>>();

	public ScanningGUI(int scanInterval) {
		this.scanInterval = scanInterval;
	}

	public void addComponent(JComponent component, String soundFileName, T object) {
		scannableComponents.add(new ScannableComponent<T>(component, soundFileName, object));
	}

	public void addComponent(JComponent component, T object) {
		scannableComponents.add(new ScannableComponent<T>(component, null, object));
	}

	/**
	 * The old highlight is cleared before the new one is drawn, so exactly one component shows the
	 * border.
	 */
	private void selectImage(int index) {
		scannableComponents.get(selected).deselect();
		scannableComponents.get(index).select();
		selected = index;
		for (SelectionListener<T> l : listeners) {
			l.selectionChanged(scannableComponents.get(selected).getObject());
		}
	}
	
	public void startScanning() {
		// Stopping the old timer keeps a second startScanning call from leaving two timers
		// advancing the highlight.
		if (scanningTimer != null) {
			scanningTimer.stop();
		}
		scanningTimer = new Timer(scanInterval, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				advanceScanner();
			}
		});
		selectImage(0);
		scanningTimer.start();
	}

	private void advanceScanner() {
		// Wraps around, e.g. with 3 components the index goes 2 to 0.
		int next = (selected + 1) % scannableComponents.size();
		selectImage(next);
	}

	public void pause() {
		scanningTimer.stop();
	}

	public void resume() {
		// restart resets the delay, so a full interval passes before the next step.
		scanningTimer.restart();
	}

	@Override
	public void gamePaused() {
		scannableComponents.get(selected).deselect();
		scanningTimer.stop();
	}

	@Override
	public void gameResumed() {
		scannableComponents.get(selected).select();
		scanningTimer.start();
	}
	
	@Override
	public void gameStarted() {
		startScanning();
	}
	
	public void addListener(SelectionListener<T> l) {
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public void removeListener(SelectionListener<T> l) {
		listeners.remove(l);
	}
}
