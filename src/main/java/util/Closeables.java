package util;

import java.io.Closeable;

public final class Closeables {
    // Closes the closeable; when a cause is given, a failure while closing is added to it as suppressed.
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        // The close failure is attached to cause and not thrown; the caller keeps
                        // throwing the original cause.
                        cause.addSuppressed(closeError);
                    }
                }
            }
        } catch (Throwable error) {
            // When cause is null, a close failure is rethrown unchanged, even if it is a checked
            // exception.
            throw sneakyThrow(error);
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
