package app.storage;

import java.io.IOException;

/**
 * Writes a value to a sink.
 */
public interface ValueWriter<T> {

    /**
     * Writes value into sink; IOExceptions propagate to the caller.
     */
    void write(Object sink, Object value) throws IOException;
}
