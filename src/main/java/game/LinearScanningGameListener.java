package game;

/** 
 * this class listens for changes in the state of the LinearScanningModel
 */
public interface LinearScanningGameListener {
	/**
	 * Called on the prompt thread, only after the prompt sound has finished.
	 */
	public void gameStarted();
	public void gamePaused();
	public void gameResumed();
}
