/*
 * Realm-stored log row that keeps the title and the date as a long.
 */
package entity;

import io.realm.RealmModel;

/**
 * A stored activity log entry.
 */
public class HistoryEntity implements RealmModel {
    private String title;
    /**
     * Stored as a long so it matches the millisecond form of Events' Date.
     */
    private long date;

    public HistoryEntity(String title, long date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public long getDate() {
        return date;
    }
}
