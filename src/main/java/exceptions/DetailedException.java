/*
 * Subtype of IOException, so code that already catches IOException also catches it.
 */
package exceptions;

import java.io.IOException;

/**
 * Base of the exceptions of a failed server exchange, which carry the server's message or the
 * cause.
 */
public class DetailedException extends IOException {
    /**
     * Carries a message for the caller to show or log.
     */
    public DetailedException(String message) {
        super(message);
    }

    public DetailedException(Throwable cause) {
        super(cause);
    }
}
