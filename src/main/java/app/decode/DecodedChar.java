/*
 * Immutable character plus the index to resume reading from; callers test isEnd before using the
 * value as text.
 */
package app.decode;

/**
 * One character read from the stream and the index after it; '$' stands for the end of a field.
 */
final class DecodedChar {
  private final int nextIndex;
  private final char value;

  DecodedChar(int nextIndex, char value) {
    this.nextIndex = nextIndex;
    this.value = value;
  }

  int getNextIndex() {
    return nextIndex;
  }

  char getValue() {
    return value;
  }

  boolean isEnd() {
    return value == '$';
  }
}
