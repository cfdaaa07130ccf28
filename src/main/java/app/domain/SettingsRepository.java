/*
 * Three core methods store and read values by key. The defaults all route to getBoolean or
 * putValue, so every boolean read and write shares one stored value per key.
 */
package app.domain;

import app.settings.SettingKey;

/**
 * Settings of the current organization, by SettingKey. The other methods are the names its users
 * call the same reads and writes by.
 */
public interface SettingsRepository {
    Boolean getBoolean(SettingKey key);

    void putValue(SettingKey key, Object value);

    Integer getInteger(SettingKey key);

    default boolean isEnabled(SettingKey key) {
        // The Boolean is unboxed here, so a null from getBoolean throws NullPointerException in
        // this method and in get.
        return getBoolean(key);
    }

    default void setEnabled(SettingKey key, boolean enabled) {
        putValue(key, enabled);
    }

    default boolean get(SettingKey key) {
        return getBoolean(key);
    }

    default void set(SettingKey key, boolean enabled) {
        putValue(key, enabled);
    }

    default void putBoolean(SettingKey key, Boolean enabled) {
        putValue(key, enabled);
    }
}
