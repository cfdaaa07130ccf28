/*
 * Contract for supplying a list of File objects, collected however the implementation chooses.
 */
package app.contracts;

import java.io.File;
import java.util.List;

public interface FileListSource {
    List<File> collectFiles();
}
