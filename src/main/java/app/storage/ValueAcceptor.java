package app.storage;

import java.io.IOException;

/**
 * Accepts a value for the given source.
 */
public interface ValueAcceptor<T> {

    /**
     * Accepts value for source; IOExceptions propagate to the caller.
     */
    void accept(Object source, Object value) throws IOException;
}
