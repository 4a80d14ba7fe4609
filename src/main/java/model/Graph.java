package model;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Used to create a graph for the game results. One Instance is equivalent to one Graph.
 * Data points can be added, saved and drawn, each in its own color.
 * 
 */
public class Graph extends JComponent {

  private static final int POINT_DIAMETER = 10;

  private static final int PREFERRED_GRAPH_WIDTH = 350;
  private static final int PREFERRED_GRAPH_HEIGHT = 350;

  private int yDivs;
  private int xDivs;

  private double ySpacing;
  private double xSpacing;

  private Vector<Ellipse2D> points;
  private Vector<Color> pointColors;
  private Vector<Line2D> lines;

  /**
   * Creates instance of the graph to be added and draw points, uses java.awt classes.
   * This method sets most of the coordinates values.
   * @param xDivs number of divisions on x axis (e.g. block numbers)
   * @param yDivs number of divisions on y axis (e.g. times)
   */
  public Graph(int xDivs, int yDivs) {

    this.setPreferredSize(new Dimension(PREFERRED_GRAPH_WIDTH, PREFERRED_GRAPH_HEIGHT));
    this.xDivs = xDivs;
    this.yDivs = yDivs;
    // The cast keeps the fraction: 350 / 3 gives 116.67 pixels, not 116. A zero count gives
    // Infinity, not an exception.
    this.ySpacing = PREFERRED_GRAPH_HEIGHT / (double) this.yDivs;
    this.xSpacing = PREFERRED_GRAPH_WIDTH / (double) this.xDivs;
    this.points = new Vector<Ellipse2D>();
    this.lines = new Vector<Line2D>();
    this.pointColors = new Vector<Color>();

    repaint();

  }

  /**
   * draws the graph and points to be added (needs to be updated using repaint())
   * @see javax.swing.JComponent
   */
  @Override
  protected void paintComponent(Graphics g) {

    // draw white background
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, getWidth(), getHeight());

    g.setColor(Color.BLACK);

    // draw horizontal lines
    for (int i = 0; i < this.yDivs; i++) {
      double x1 = 0;
      // Lines extend to 500 whatever the component's size. Drawing is clipped to the component.
      double x2 = 500;
      double y1 = i * this.ySpacing;
      double y2 = y1;
      Line2D line = new Line2D.Double(x1, y1, x2, y2);
      ((Graphics2D) g).draw(line);
    }

    // draw vertical lines
    for (int i = 0; i < this.xDivs; i++) {
      double x1 = i * this.xSpacing;
      double x2 = x1;
      double y1 = 0;
      double y2 = 500;
      Line2D line = new Line2D.Double(x1, y1, x2, y2);
      ((Graphics2D) g).draw(line);
    }

    g.setColor(Color.RED);
    // draws all of the points that were added by addPoint method
    for (int i = 0; i < this.points.size(); i++) {
      // This index matches points because addPoint always adds a point and its color together.
      g.setColor(this.pointColors.get(i));
      ((Graphics2D) g).draw(this.points.get(i));
      ((Graphics2D) g).fill(this.points.get(i));
    }

    g.setColor(Color.GRAY);
    // draw lines between added points
    for (int i = 0; i < this.lines.size(); i++) {
      ((Graphics2D) g).draw(this.lines.get(i));
    }
  }

  /**
   * adds a new point as a new Ellipse2D to the lists and connects it to the previous point.
   * @param col horizontal position (e.g. block number)
   * @param row vertical position (e.g. time)
   * @param c color of the new point
   */
  public void addPoint(double col, double row, Color c) {

    // the point is put regarding the value and the points size
    double x = col * this.xSpacing;
    // Rows are not scaled by ySpacing. They are divided by 100 and measured up from the bottom:
    // row 5000 gives y = 350 - 50 = 300. A row above 35000 lands above the top.
    double y = PREFERRED_GRAPH_HEIGHT - row / 100.0;
    Ellipse2D point =
        new Ellipse2D.Double(x - (POINT_DIAMETER / 2.0), y - (POINT_DIAMETER / 2.0), POINT_DIAMETER,
            POINT_DIAMETER);
    this.points.add(point);
    this.pointColors.add(c);

    // The first point has nothing to join to, so lines always holds one fewer entry than points.
    if (this.points.size() > 1) {
      Ellipse2D lastPoint = this.points.get(this.points.size() - 2);
      // Adding back half the diameter recovers the previous point's centre.
      double lastX = lastPoint.getX() + (POINT_DIAMETER / 2.0);
      double lastY = lastPoint.getY() + (POINT_DIAMETER / 2.0);
      Line2D connection = new Line2D.Double(lastX, lastY, x, y);
      this.lines.add(connection);

    }

  }
}
