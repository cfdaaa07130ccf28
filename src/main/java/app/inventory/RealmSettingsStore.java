/*
 * Key-value settings persisted through SimpleRepository and mirrored in a map filled once at
 * construction. Writes go to the repository first and then to the map, reads use only the map,
 * each key's declared type is checked first, and a key's default is returned when no value is
 * stored.
 */
package app.inventory;

import app.domain.SettingsRepository;
import app.history.SimpleRepository;
import app.settings.SettingKey;
import entity.SimpleEntity;
import io.realm.exceptions.RealmException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class RealmSettingsStore implements SettingsRepository {

    private final SimpleRepository realm;
    private final Map<String, Object> values = new HashMap<>();

    RealmSettingsStore(SimpleRepository realm) {
        this.realm = realm;
        try {
            for (SimpleEntity e : realm.findAll())
                values.put(e.getKey(), e.getValue());
        }
        catch (RealmException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Boolean getBoolean(SettingKey key) {
        Boolean result;
        if (!key.getType().equals(Boolean.class)) {
            throw new IllegalStateException("Wrong settings type!");
        } else if (values.containsKey(key.getKey())) {
            // Stored as text; parseBoolean ignores case, so "TRUE" gives true and any other text
            // gives false.
            result = Boolean.parseBoolean((String) values.get(key.getKey()));
        } else {
            result = (Boolean) key.getDefaultValue();
        }
        return result;
    }

    @Override
    public void putValue(SettingKey key, Object value) {
        // Exact class match, so a subclass of the key's type is rejected; null skips the check.
        if (value != null && !value.getClass().equals(key.getType()))
            throw new IllegalStateException("Wrong value type");
        try {
            String realmValue;
            if (value == null) {
                realmValue = null;
            } else if (value instanceof Date) {
                // Dates are stored as epoch-millisecond text, for example a Date at 1000 ms
                // becomes "1000".
                realmValue = String.valueOf(((Date) value).getTime());
            } else {
                realmValue = value.toString();
            }
            SimpleEntity setting = new SimpleEntity(key.getKey(), realmValue);
            realm.save(setting);
            // The map changes only after save returns, so a failed save leaves the previous value
            // readable; the failure is rethrown as RealmException.
            values.put(key.getKey(), realmValue);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RealmException(e.getMessage());
        }
    }

    public Integer getInteger(SettingKey key) {
        Integer value;
        if (!key.getType().equals(Integer.class)) {
            throw new IllegalStateException("Wrong settings type!");
        } else if (values.containsKey(key.getKey())) {
            // Accepts both text and Integer entries; "42" parses to 42, while non-numeric text
            // throws NumberFormatException.
            if (values.get(key.getKey()) instanceof String)
                value = Integer.parseInt((String) values.get(key.getKey()));
            else
                value = (Integer) values.get(key.getKey());
        } else {
            value = (Integer) key.getDefaultValue();
        }
        return value;
    }
}
