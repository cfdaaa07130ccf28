/*
 * Realm key-value row for one setting, with the value stored as text.
 */
package entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

/**
 * A stored setting: its key and its value as text.
 */
public class SimpleEntity implements RealmModel {
    /**
     * Primary key, so Realm allows only one row per setting key.
     */
    @PrimaryKey
    private String key;
    private String value;

    public SimpleEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
