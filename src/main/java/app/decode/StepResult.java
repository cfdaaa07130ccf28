/*
 * Immutable step outcome; the one-argument constructor always leaves the result null, for steps
 * that carry no result.
 */
package app.decode;

/**
 * Outcome of one decoding step: whether the segment is done, and its result when it is.
 */
final class StepResult {
  private final DecodeResult result;
  private final boolean done;

  StepResult(boolean done) {
    this(null, done);
  }

  StepResult(DecodeResult result, boolean done) {
    this.result = result;
    this.done = done;
  }

  DecodeResult getResult() {
    return result;
  }

  boolean isDone() {
    return done;
  }
}
