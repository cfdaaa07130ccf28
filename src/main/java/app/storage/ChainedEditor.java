/*
 * Editor contract whose put methods return the editor, so calls can be chained.
 */
package app.storage;

import java.io.IOException;

public interface ChainedEditor {

    ChainedEditor putString(String value) throws IOException;

    ChainedEditor putBoolean(boolean value) throws IOException;
}
