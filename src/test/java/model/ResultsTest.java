package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import game.CauseAndEffectModel;
import game.LinearScanningModel;

import gui.ResultsGUI;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class ResultsTest {

	@After
	public void closeFrames() {
		Screens.closeAll();
	}

	/**
	 * Shows the results as No on "Continue?" does.
	 */
	private JFrame show(Results results) {
		new Controller().switchToResults(results);
		return Screens.showing("Results");
	}

	/**
	 * Cause and Effect: the number of presses and the average gap to the nearest tenth (1.21 s).
	 */
	@Test
	public void causeAndEffectResultsCountPressesAndRoundTheAverageGap() {
		Results results = new Results(new CauseAndEffectModel("Ann"));
		results.incrementNumPressed(1000);
		results.incrementNumPressed(1420);
		JFrame frame = show(results);
		Screens.find(frame, JLabel.class, "Ann pressed the switch 2 times.");
		Screens.find(frame, JLabel.class, "There was an average gap of 1.2 seconds between presses.");
	}

	/**
	 * Linear Scanning: correct selections out of opportunities with the average gap, or that they
	 * were too early when every press was early.
	 */
	@Test
	public void scanningResultsCountCorrectSelectionsAndTellWhenTooEarly() {
		Results results = new Results(new LinearScanningModel("Ann"));
		results.incrementNumPressed(1300);
		results.incrementNumPressed(1200);
		results.incrementNumTooEarly();
		JFrame frame = show(results);
		Screens.find(frame, JLabel.class, "Ann selected the correct animal 2 times out of 3 opportunities.");
		Screens.find(frame, JLabel.class,
				"The average gap between the target being selected and the switch press was 0.8 seconds.");
		Screens.closeAll();

		Results early = new Results(new LinearScanningModel("Ann"));
		early.incrementNumTooEarly();
		early.incrementNumTooEarly();
		frame = show(early);
		Screens.find(frame, JLabel.class, "Ann selected the correct animal 0 times out of 2 opportunities.");
		Screens.find(frame, JLabel.class, "On average, they were too early.");
	}

	/**
	 * The results print as one page.
	 */
	@Test
	public void resultsPrintAsOnePage() {
		Results results = new Results(new CauseAndEffectModel("Ann"));
		results.incrementNumPressed(1000);
		results.incrementNumPressed(2000);
		JFrame frame = show(results);
		// the size of a maximized window, which a screen without a window manager does not give
		Screens.onEventThread(() -> {
			frame.setSize(1280, 800);
			frame.validate();
		});
		ResultsGUI gui = Screens.findAll(frame, ResultsGUI.class).get(0);
		PageFormat format = new PageFormat();
		format.setOrientation(PageFormat.LANDSCAPE);
		BufferedImage page = new BufferedImage(792, 612, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = page.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 792, 612);
		int[] answers = new int[2];
		Screens.onEventThread(() -> {
			answers[0] = gui.print(g, format, 0);
			answers[1] = gui.print(g, format, 1);
		});
		assertEquals(Printable.PAGE_EXISTS, answers[0]);
		assertEquals(Printable.NO_SUCH_PAGE, answers[1]);
		int x = (int) format.getImageableX() + 2;
		int y = (int) format.getImageableY() + 2;
		assertNotEquals("the page's edge is drawn", Color.WHITE.getRGB(), page.getRGB(x, y));
	}
}
