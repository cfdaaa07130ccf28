/*
 * Each constant ties a stored key string to a value class and a default, which callers read
 * through the getters; fromKey maps a stored string back to its constant.
 */
package app.settings;

/**
 * Settings stored per organization by the SettingsRepository, each with its value type and the
 * value read while nothing is stored.
 */
public enum SettingKey {
    /**
     * Defaults are boxed to match the declared type, 0 as Integer and false as Boolean, so a cast
     * to getType() succeeds.
     */
    SELECTED_INVENTORY_ID("selected_inventory_id", Integer.class, 0),
    SELECTED_INVENTORY_DRAFT_ID("selected_inventory_draft_id", Integer.class, 0),
    AUTO_ADD_PRODUCT_STATE("auto_add_product_state", Boolean.class, false),
    FLASHLIGHT_ENABLED("flashlight_enabled", Boolean.class, false);

    private final String key;
    private final Class<?> type;
    private final Object defaultValue;

    SettingKey(String key, Class<?> type, Object defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /** The key with this key string, or null. */
    public static SettingKey fromKey(String key) {
        // A linear scan over the constants; because equals is called on the constant's own key, a
        // null argument matches nothing and returns null instead of throwing.
        for (SettingKey setting : values()) {
            if (setting.key.equals(key)) {
                return setting;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public Class<?> getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
