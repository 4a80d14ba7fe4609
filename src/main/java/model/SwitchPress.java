package model;

/**
 * SwitchPress objects used to store data about each press of the game (blocks/taps).
 * For scanning: gap of -1 means the switch was pressed too early, correct evaluates to false
 * 
 */
public class SwitchPress {
  /**
   * -1 marks a too-early press (see Results.incrementNumTooEarly).
   */
  private long gap;
  private boolean correct;
  
  /**
   * used to create switch press instance with gap between switch press and scanning block
   * and correctness of the press
   * @param gap gap between scan block and actual key press
   * @param correct true if correct while pressed
   */
  public SwitchPress (long gap, boolean correct) {
    this.gap = gap;
    this.correct = correct;
  }
  
  /**
   * returns gap between scan block and actual key press
   * @return gap between scan block and actual key press
   */
  public double getGap() {
    // The long is widened to double. This is exact for values up to 2^53.
    return this.gap;
  }
  
  /**
   * returns whether the switch press was correct
   * @return true if the switch press was correct
   */
  public boolean isCorrect() {
    return this.correct;
  }
  
  
}
