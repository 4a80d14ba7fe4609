package org.code4fun;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

/**
 * Stands in for the outside audio library's player, which no registry serves. It plays one WAV
 * file from the classpath at a time through javax.sound.sampled.
 */
public class ModifiedAudioPlayer {

	private AudioInputStream stream;
	private SourceDataLine line;
	private volatile boolean playing = false;
	private volatile boolean stopped = false;

	/**
	 * Loads a sound and opens an output line for it.
	 * @param soundFileName classpath path of a WAV file, e.g. /media/Cow2.wav
	 * @return false if the file is missing or unreadable, or no output line can be had
	 */
	public boolean init(String soundFileName) {
		InputStream in = getClass().getResourceAsStream(soundFileName);
		if (in == null) {
			return false;
		}
		try {
			stream = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
			line = AudioSystem.getSourceDataLine(stream.getFormat());
			line.open(stream.getFormat());
			return true;
		} catch (Exception e) {
			// unsupported file, read error, or no audio device (IllegalArgumentException)
			return false;
		}
	}

	/**
	 * Starts the loaded sound in the background and returns at once.
	 */
	public void play() {
		final AudioInputStream source = stream;
		final SourceDataLine output = line;
		stopped = false;
		playing = true;
		new Thread() {
			@Override
			public void run() {
				byte[] buffer = new byte[output.getBufferSize()];
				output.start();
				try {
					int read;
					while (!stopped && (read = source.read(buffer)) > 0) {
						output.write(buffer, 0, read);
					}
					if (!stopped) {
						output.drain();
					}
					source.close();
				} catch (IOException e) {
					System.out.println("Error playing sound");
				} finally {
					output.close();
					playing = false;
				}
			}
		}.start();
	}

	/**
	 * @return true from play() until the sound has ended or been stopped
	 */
	public boolean isPlaying() {
		return playing;
	}

	/**
	 * Ends the sound early; isPlaying turns false once the line is closed.
	 */
	public void stop() {
		stopped = true;
	}
}
