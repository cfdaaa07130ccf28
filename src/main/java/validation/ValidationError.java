/*
 * A checked exception, so callers must catch or declare it.
 */
package validation;

/**
 * Input the user has to correct, with the message to show.
 */
public class ValidationError extends Exception {
    public ValidationError(String message) {
        super(message);
    }
}
