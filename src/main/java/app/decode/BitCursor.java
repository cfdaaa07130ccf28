/*
 * Mutable state for one decoding pass: a bit index that starts at 0 and one of three modes.
 * Callers move the index with advance or setPosition and switch modes themselves; no bounds are
 * checked here.
 */
package app.decode;

/**
 * Read position and current mode of a BitStreamDecoder; a new cursor starts in digit mode.
 */
final class BitCursor {
  private static final int DIGIT = 0;
  private static final int UPPER = 1;
  private static final int LOWER = 2;

  private int position;
  private int mode = DIGIT;

  int position() {
    return position;
  }

  void setPosition(int position) {
    this.position = position;
  }

  void advance(int count) {
    position += count;
  }

  boolean isUpperMode() {
    return mode == UPPER;
  }

  boolean isLowerMode() {
    return mode == LOWER;
  }

  /** An end marker closes the text run and returns to digit mode. */
  void finishSegment() {
    mode = DIGIT;
  }

  void setUpperMode() {
    mode = UPPER;
  }

  void setLowerMode() {
    mode = LOWER;
  }
}
