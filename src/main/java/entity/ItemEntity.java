/*
 * Realm row keyed by draft id that holds the serialized draft as text.
 */
package entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

/**
 * A stored draft: its id and the draft with its entries as JSON.
 */
public class ItemEntity implements RealmModel {
    /**
     * Primary key, so Realm allows at most one stored row per draft id.
     */
    @PrimaryKey
    private int id;
    private String content;

    public ItemEntity(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
