/*
 * Contract for writing text for a path, which may throw IOException, and for resolving a path
 * string.
 */
package app.contracts;

import java.io.IOException;

public interface FileStore {
    void writeText(String path) throws IOException;

    String resolvePath(String path);
}
