/*
 * Unchecked exception whose message names a value's runtime class and its text; the value must be
 * non-null.
 */
package app.error;

public class UnknownValueException extends RuntimeException {
    public UnknownValueException(Object obj) {
        super("Unknown value for " + obj.getClass() + ": " + obj);
    }
}
