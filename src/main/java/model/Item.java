package model;

import java.util.Date;

import app.model.ItemStatus;
import categories.CategoryRecord;

/**
 * An inventory: the stock-taking the drafts belong to. Its id is also its sequence.
 */
public class Item {
    private final int id;
    private final String code;
    private final String description;
    private final Date date;
    private final ItemStatus status;
    private final CategoryRecord category;
    private final Info info;

    public Item(int id, String code, String description, Date date, ItemStatus status, CategoryRecord category, Info info) {
        this.id = id;
        this.code = code;
        this.description = description;
        this.date = date;
        this.status = status;
        this.category = category;
        this.info = info;
    }

    public int getId() {
        return id;
    }

    public Integer getSequence() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public Date getCreatedDate() {
        return date;
    }

    public ItemStatus getStatus() {
        return status;
    }

    public CategoryRecord getCategory() {
        return category;
    }

    public Info getInfo() {
        return info;
    }

    /** Descriptive part of an inventory. */
    public static class Info {
        private final String title;

        public Info(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
