package model;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * Finds the program's frames and controls as a user sees them, clicks them, and waits for what
 * the program does in its own threads.
 */
public final class Screens {

	private Screens() {
	}

	/**
	 * Waits until the frame with this title is showing.
	 * @param title title of the frame
	 * @return the showing frame
	 */
	public static JFrame showing(String title) {
		waitFor(title + " showing", () -> frame(title) != null);
		return frame(title);
	}

	/**
	 * @param title title of the frame
	 * @return the showing frame with this title, or null
	 */
	public static JFrame frame(String title) {
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getTitle().equals(title)) {
				return (JFrame) f;
			}
		}
		return null;
	}

	/**
	 * @return every component of that type under root, in the order they were added
	 */
	public static <T extends Component> List<T> findAll(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(findAll((Container) child, type));
			}
		}
		return found;
	}

	/**
	 * @return the first button or label of that type under root that shows this text
	 */
	public static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (T component : findAll(root, type)) {
			if ((component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))
					|| (component instanceof JLabel && text.equals(((JLabel) component).getText()))) {
				return component;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " \"" + text + "\"");
	}

	/**
	 * Opens Options from the Main Menu, turns the named settings off, sets the scanning speed and
	 * clicks Ok.
	 */
	public static void setOptions(int scanningSpeedHalfSecs, String... settingsOff) {
		click(showing("Main Menu"), "Options");
		JFrame options = showing("Settings");
		for (String setting : settingsOff) {
			choose(options, setting, "Off");
		}
		onEventThread(() -> findAll(options, JSlider.class).get(0).setValue(scanningSpeedHalfSecs));
		click(options, "Ok");
		showing("Main Menu");
	}

	/**
	 * Clicks the ON or Off button under the label of a setting.
	 */
	public static void choose(Container options, String setting, String choice) {
		click(find(find(options, JLabel.class, setting).getParent(), AbstractButton.class, choice));
	}

	/**
	 * @return true while the scanning highlight is on this component
	 */
	public static boolean highlighted(JComponent component) {
		return component.getBorder() instanceof LineBorder;
	}

	/**
	 * Clicks the button with this text on the event thread, as a user's click does.
	 */
	public static void click(Container root, String text) {
		click(find(root, AbstractButton.class, text));
	}

	public static void click(AbstractButton button) {
		onEventThread(button::doClick);
	}

	public static void onEventThread(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Polls every 20 ms for at most 10 s, and fails the test if the condition never holds.
	 */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			pause(20);
		}
	}

	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Closes every frame that a test opened.
	 */
	public static void closeAll() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}
}
