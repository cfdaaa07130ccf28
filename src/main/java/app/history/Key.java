/*
 * Single-constant enum that maps SCALE to its stored key string "scale".
 */
package app.history;

/**
 * Keys of SettingsStore values that are not written out in place.
 */
enum Key {
    SCALE("scale");

    private final String key;

    Key(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }
}
