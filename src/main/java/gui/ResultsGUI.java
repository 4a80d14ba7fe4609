/*
 * Builds the results screen shown after a game from a Results object: a game title, a graph of
 * each switch press's gap, the scanning speed, a summary sentence and Exit and Print buttons, each
 * row stacked vertically in its own centred cell. The constructor pulls the press list once and
 * feeds it both to graphSwitchPresses for plotting and to computeAverage for the text. The summary
 * wording is chosen by the game mode's class. For printing, the panel is its own Printable:
 * preparePrintJob wraps it in a one-page landscape Book and print scales the whole panel onto that
 * page.
 */
package gui;

import game.CauseAndEffectModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import model.Controller;
import model.Graph;
import model.Results;
import model.Settings;
import model.SwitchPress;

public class ResultsGUI extends SuperGUI implements Printable {

	private static final int GRID_GAP = 10;
	private static final Font AXIS_LABEL_FONT = new Font("Arial Rounded MT Bold", Font.BOLD, 20);
	private Controller controller;
	private Results listener;

	/**
	 * These hide SuperGUI's colours of the same names, so code in this class uses white and black
	 * while code inside SuperGUI keeps its own values.
	 */
	protected static final Color BACKGROUND_COLOR = Color.WHITE;
	protected static final Color FONT_COLOR = Color.BLACK;

	public ResultsGUI(String name, Settings settings, Results results, Controller controller) {
		super(name);
		setBackground(BACKGROUND_COLOR);
		// The Results must be stored before any of the reads below, which all go through this
		// field.
		listener = results;
		this.controller = controller;
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		JLabel gameType = new JLabel(listener.getGameName());
		gameType.setFont(new Font("Arial Rounded MT Bold", Font.BOLD, 35));
		gameType.setForeground(FONT_COLOR);
		addGridCell(gameType);
		JPanel graphPanel = new JPanel();
		graphPanel.setBackground(BACKGROUND_COLOR);
		graphPanel.setLayout(new BorderLayout());
		JLabel yAxis = new JLabel();
		yAxis.setText("<html><body>Time<br>(in seconds)</body></html>");
		yAxis.setFont(AXIS_LABEL_FONT);
		yAxis.setForeground(FONT_COLOR);
		graphPanel.add(yAxis, BorderLayout.LINE_START);
		Graph graph = new Graph(listener.getTotalPresses() - 1, 10);
		graph.setBackground(BACKGROUND_COLOR);
		graph.setBorder(BorderFactory.createLineBorder(Color.BLACK, 2));
		graphPanel.add(graph, BorderLayout.CENTER);
		JLabel xAxis = new JLabel("Switch Presses", SwingConstants.CENTER);
		xAxis.setFont(AXIS_LABEL_FONT);
		xAxis.setForeground(FONT_COLOR);
		graphPanel.add(xAxis, BorderLayout.PAGE_END);
		xAxis.setAlignmentX(Component.CENTER_ALIGNMENT);
		JPanel labelPanel = new JPanel();
		labelPanel.setBackground(BACKGROUND_COLOR);
		JLabel graphLabel = new JLabel();
		graphLabel.setText("<html><body>Presses that were on time are green,<br>"
				+ "presses that were too early are red,<br>"
				+ "and presses that were too late are blue.</body></html>");
		graphLabel.setFont(AXIS_LABEL_FONT);
		graphLabel.setForeground(FONT_COLOR);
		labelPanel.add(graphLabel);
		JPanel graphSuperPanel = new JPanel();
		graphSuperPanel.setBackground(BACKGROUND_COLOR);
		// One row and zero columns means one column per added component, so the graph and the
		// legend split the width equally.
		graphSuperPanel.setLayout(new GridLayout(1, 0, GRID_GAP, GRID_GAP));
		graphSuperPanel.add(graphPanel);
		graphSuperPanel.add(labelPanel);
		addGridCell(graphSuperPanel);
		Vector<SwitchPress> presses = listener.getPresses();
		graphSwitchPresses(graph, presses);
		JLabel scanningSpeed = new JLabel("Scanning Speed = " + settings.getScanningSpeedHalfSecs());
		scanningSpeed.setFont(new Font("Arial Rounded MT Bold", Font.BOLD, 30));
		scanningSpeed.setForeground(FONT_COLOR);
		addGridCell(scanningSpeed);
		String average = computeAverage(presses);
		String patientName = listener.getGameMode().getPatient();
		int numPresses = listener.getTotalPresses();
		// Cause-and-effect games get a press count and mean gap between presses; every other mode
		// is treated as a scanning game.
		if (listener.getGameMode() instanceof CauseAndEffectModel) {
			describeCauseAndEffectResults(average, patientName, numPresses);
		} else {
			describeScanningResults(average, patientName, numPresses);
		}
		addButtons();
	}

	/**
	 * Opportunities are all presses plus misses, e.g. 8 presses and 3 misses give "out of 11",
	 * while the correct count comes separately from getNumPressed.
	 */
	private void describeScanningResults(String average, String patientName, int numPresses) {
		int correct = listener.getNumPressed();
		int opportunities = numPresses + listener.getNumMissed();
		JLabel switchPresses = new JLabel(patientName + " selected the correct animal " + correct + " times " + "out of " + opportunities + " opportunities.");
		switchPresses.setFont(AXIS_LABEL_FONT);
		switchPresses.setForeground(FONT_COLOR);
		addGridCell(switchPresses);
		// computeAverage keeps the sign in its text, so a leading minus means a negative mean gap
		// and replaces the gap sentence with the too-early one.
		if (average.charAt(0) == '-') {
			JLabel tooEarly = new JLabel("On average, they were too early.");
			tooEarly.setFont(AXIS_LABEL_FONT);
			tooEarly.setForeground(FONT_COLOR);
			addGridCell(tooEarly);
		} else {
			JLabel pressGap = new JLabel("The average gap between the target being selected and the switch press was " + average + " seconds.");
			pressGap.setFont(AXIS_LABEL_FONT);
			pressGap.setForeground(FONT_COLOR);
			addGridCell(pressGap);
		}
	}

	private void describeCauseAndEffectResults(String average, String patientName, int numPresses) {
		JLabel switchPresses = new JLabel(patientName + " pressed the switch " + numPresses + " times.");
		switchPresses.setFont(AXIS_LABEL_FONT);
		switchPresses.setForeground(FONT_COLOR);
		addGridCell(switchPresses);
		JLabel avLabel = new JLabel("There was an average gap of " + average + " seconds between presses.");
		avLabel.setFont(AXIS_LABEL_FONT);
		avLabel.setForeground(FONT_COLOR);
		addGridCell(avLabel);
	}

	/**
	 * Each press is plotted at its position in the list; a gap of -1 is drawn at height 0 in red,
	 * which the legend calls too early, and other gaps keep their value, green when correct and
	 * blue otherwise.
	 */
	private void graphSwitchPresses(Graph graph, Vector<SwitchPress> presses) {
		for (int i = 0; i < presses.size(); i++) {
			if (presses.get(i).getGap() == -1) {
				graph.addPoint(i, 0, Color.RED);
			} else if (presses.get(i).isCorrect()) {
				graph.addPoint(i, presses.get(i).getGap(), Color.GREEN);
			} else {
				graph.addPoint(i, presses.get(i).getGap(), Color.BLUE);
			}
		}
	}

	/**
	 * The Book holds this panel as its only entry, so the printer calls print below with page
	 * index 0.
	 */
	private PrinterJob preparePrintJob() {
		PrinterJob job = PrinterJob.getPrinterJob();
		Book book = new Book();
		PageFormat format = new PageFormat();
		format.setOrientation(PageFormat.LANDSCAPE);
		book.append(this, format);
		job.setPageable(book);
		return job;
	}

	/**
	 * Gaps are summed as stored, so -1 entries pull the mean down, and the result is divided by
	 * 1000 to give seconds, e.g. gaps 1000 and 2000 give 1.5.
	 */
	private String computeAverage(Vector<SwitchPress> presses) {
		double total = 0;
		for (int i = 0; i < presses.size(); i++) {
			total += presses.get(i).getGap();
		}
		double average = (total / presses.size()) / 1000.0;
		DecimalFormat truncated = new DecimalFormat("0.0");
		truncated.setRoundingMode(RoundingMode.DOWN);
		// The format truncates, so shifting by half a tenth away from zero first rounds to the
		// nearest tenth, e.g. 1.21 prints "1.2" and 1.25 prints "1.3".
		if (average > 0) {
			return truncated.format(average + .05);
		} else {
			return truncated.format(average - .05);
		}
	}

	/**
	 * Exit hands off to the controller; Print runs the system print dialog and prints only if the
	 * user confirms it.
	 */
	protected void addButtons() {
		JPanel panel = new JPanel();
		panel.setBackground(BACKGROUND_COLOR);
		JButton exit = new JButton("Exit");
		exit.setBackground(Color.BLACK);
		exit.setForeground(Color.WHITE);
		panel.add(exit);
		exit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				controller.exitProgram();
			}
		});
		JButton print = new JButton("Print");
		panel.add(print);
		print.setBackground(Color.BLACK);
		print.setForeground(Color.WHITE);
		print.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				PrinterJob job = preparePrintJob();
				boolean doPrint = job.printDialog();
				if (doPrint) {
					try {
						job.print();
					} catch (PrinterException e) {
						// A printing failure is told to the user in a message over the results.
						JOptionPane.showMessageDialog(ResultsGUI.this, "Error Printing");
					}
				}
			}
		});
		addGridCell(panel);
	}

	/**
	 * A GridBagLayout holding one default-constrained component centres it at its preferred size.
	 * SuperGUI's constructor also calls this override for the title, so the title cell is white
	 * too.
	 */
	@Override
	protected void addGridCell(JComponent component) {
		JPanel p = new JPanel();
		p.setBackground(BACKGROUND_COLOR);
		p.setLayout(new GridBagLayout());
		p.add(component);
		add(p);
	}

	@Override
	public int print(Graphics g, PageFormat pf, int page) {
		if (page > 0) { 
			return NO_SUCH_PAGE;
		}
		Graphics2D g2d = (Graphics2D) g;
		g2d.translate(pf.getImageableX(), pf.getImageableY());
		g2d.scale(pf.getImageableWidth() / getWidth(), pf.getImageableHeight() / getHeight());
		printAll(g2d);
		return PAGE_EXISTS;
	}
}
