/*
 * Each put stores a value under a string key and returns the editor for chaining; any put may
 * throw IOException.
 */
package app.storage;

import java.io.IOException;

/** Chained editor for keyed values. */
public interface PreferenceEditor {

    PreferenceEditor putBoolean(String key, boolean value) throws IOException;

    PreferenceEditor putLong(String key, long l) throws IOException;

    PreferenceEditor putInt(String key, int value) throws IOException;

    PreferenceEditor putObject(String key, Object object) throws IOException;
}
