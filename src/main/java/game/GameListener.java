/*
 * Callbacks through which a GUI reports a switch press and pauses or resumes a game.
 */
package game;

public interface GameListener {
	public void switchPressed();
	public void pause();
	public void resume();
}
