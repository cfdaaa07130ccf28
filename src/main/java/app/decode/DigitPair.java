/*
 * Immutable pair of decoded digit values and the next read index, checked when it is built.
 */
package app.decode;

import com.google.zxing.FormatException;

/**
 * Two digits read together and the index after them; the value 10 in a place marks the end of a
 * field there.
 */
final class DigitPair {
  private static final int END = 10;

  private final int nextIndex;
  private final int first;
  private final int second;

  DigitPair(int nextIndex, int first, int second) throws FormatException {
    // Each value must lie in 0 to 10: (3, 10) is accepted and means one digit followed by the end,
    // while 11 or -1 throws FormatException.
    if (first < 0 || first > END || second < 0 || second > END) {
      throw FormatException.getFormatInstance();
    }
    this.nextIndex = nextIndex;
    this.first = first;
    this.second = second;
  }

  int getNextIndex() {
    return nextIndex;
  }

  int getFirst() {
    return first;
  }

  int getSecond() {
    return second;
  }

  boolean isTerminal() {
    return first == END;
  }

  boolean hasNoSecond() {
    return second == END;
  }
}
