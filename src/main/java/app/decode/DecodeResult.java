/*
 * Immutable result of decoding one segment. The constructor chosen sets the remainder flag: the
 * two-argument form means no digit is left over, and the three-argument form always marks one.
 */
package app.decode;

/**
 * Text of one decoded segment, the index where it stopped and, if any, a digit left for the next
 * segment.
 */
final class DecodeResult {
  private final int position;
  private final String text;
  private final int remainder;
  private final boolean remaining;

  DecodeResult(int position, String text) {
    this.position = position;
    this.text = text;
    this.remainder = 0;
    this.remaining = false;
  }

  DecodeResult(int position, String text, int remainder) {
    this.position = position;
    this.text = text;
    this.remainder = remainder;
    this.remaining = true;
  }

  int getPosition() {
    return position;
  }

  String getText() {
    return text;
  }

  boolean hasRemainder() {
    return remaining;
  }

  /**
   * Without a remainder this returns 0, which is also a valid digit, so check hasRemainder first.
   */
  int getRemainder() {
    return remainder;
  }
}
