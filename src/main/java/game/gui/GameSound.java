package game.gui;

import org.code4fun.ModifiedAudioPlayer;

/**
 * 
 * Manages game sounds using ModifiedAudioPlayer
 *
 */
	
	public class GameSound{
		
		/**
		 * Audio player for game
		 */
		protected static ModifiedAudioPlayer ap = new ModifiedAudioPlayer ();
		
		/**
		 * Return whether or not the player is currently playing
		 * @return				true if audio player is currently playing
		 */		
		public static boolean soundIsPlaying () {
			// All methods share this one static player, so every sound in the game goes through
			// it.
			return ap.isPlaying();
		}
		
		private static void playSound(String soundFileName) {
			
			// If init fails nothing plays, so a following wait returns after a single 100 ms poll.
			if (ap.init(soundFileName))
				ap.play();
			else 
				System.out.println("Could not play sound:  " + soundFileName);
		}
		
		/**
		 * Play sound
		 * End previous sound
		 * Wait for sound to complete before returning (let sound get played completely)
		 * 
		 * @param	soundFileName
		 * 			name of file with sound
		 */
		public static void playSoundCompletely(String soundFileName) {
			// The player is stopped and drained before init, so the new sound never starts while
			// the old one is still active.
			stopPreviousSound();
			playSound(soundFileName);
			waitForSoundToFinish();
		}
		
		/**
		 * Play sound, wait for sound currently playing to end first
		 * 
		 * @param	soundFileName
		 * 			name of file with sound
		 */
		public static void waitToPlaySound(String soundFileName) {
			waitForSoundToFinish();
			playSound(soundFileName);
		}
		
		/**
		 * Wait for previously written sound to finish playing
		 * 
		 */
		public static void waitForSoundToFinish() {
			// The loop always sleeps at least once, so each wait costs at least 100 ms, even when
			// idle. After that it polls every 100 ms.
			do { 
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					// The interrupt is swallowed, and waiting continues until playback stops.
					e.printStackTrace();
				}
			} while (soundIsPlaying());
		}

		/**
		 * Immediately stop any previous sound
		 * 
		 */
		public static void stopPreviousSound() {
			// Stop any previous sound
			if (ap.isPlaying()) {
				ap.stop();
			}
			// Let sound get thread terminate
			while (ap.isPlaying()) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
