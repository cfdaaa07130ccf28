/*
 * Holds one inventory draft: header data such as ids, names, dates, kind and counters, plus one
 * mutable entry list that all lookups, edits and getters share. Entries are found by linear scans
 * in list order, so the first match wins: by code, and in setValues also by category code. The
 * getters hand out that live list, so outside changes alter the draft. Only the second constructor
 * and setDirty change the dirty mark.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import categories.CategoryRecord;
import model.RawItem;

/**
 * A draft of an inventory with its product states (entries). Entries are found by their code. A
 * draft changed on the device is dirty until it is sent.
 */
public class DatedRecord {
    private int id;
    private String code;
    private String name;
    private String title;
    private String subtitle;
    private String note;
    private int count;
    private Date date;
    private Date createdAt;
    private Date updatedAt;
    private DetailRecord type;
    private boolean dirty;
    /**
     * Created empty for every draft and never reassigned; clear empties it in place, so lists
     * handed out earlier stay the draft's list.
     */
    private List<RawItem> entries = new ArrayList<>();
    private RawItem low;
    private RawItem high;

    public DatedRecord(int id, String code, String name, Date date, DetailRecord type) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.date = date;
        this.type = type;
    }

    /** Product details: the low and high measures, the kind, the scale entries and the dirty mark. */
    public DatedRecord(int id, String name, Date date, RawItem low, RawItem high, DetailRecord detail,
                       List<RawItem> scales, boolean dirty) {
        // Chains to the first constructor with a null code, so a draft built this way has no code.
        this(id, null, name, date, detail);
        this.low = low;
        this.high = high;
        // Copies the given elements into the draft's own list: later changes to scales do not
        // reach the draft, but the RawItem objects themselves are shared.
        this.entries.addAll(scales);
        this.dirty = dirty;
    }

    public RawItem findRawItem(String key, CategoryRecord category) {
        for (RawItem item : entries) {
            // Categories match by code, not by identity; a null category, or one with a null code,
            // matches only entries whose category is null or has a null code.
            if (Objects.equals(item.getCode(), key) && Objects.equals(codeOf(item.getCategory()), codeOf(category))) {
                return item;
            }
        }
        return null;
    }

    private static String codeOf(CategoryRecord category) {
        return category == null ? null : category.getCode();
    }

    /**
     * Stores the reading in the entry with this key and category, added when missing: the product
     * data of value, the category, unit and name (source), and the amount.
     */
    public void setValues(CategoryRecord category, String unit, String key, String source, RawItem value, double amount) {
        RawItem item = findRawItem(key, category);
        if (item == null) {
            // The new entry starts from the key, source, category and unit with zero and nulls in
            // its other arguments, and is put in the list before update fills it.
            item = new RawItem(key, source, 0, null, null, category, unit);
            entries.add(item);
        }
        // Runs for found and new entries alike and overwrites earlier values; the dirty mark stays
        // as it is.
        item.update(source, value, category, unit, amount);
    }

    public RawItem findItemByName(String name) {
        for (RawItem item : entries) {
            // Matches on code alone and ignores category, so when two categories hold the same
            // code, the first in list order is returned.
            if (Objects.equals(item.getCode(), name)) {
                return item;
            }
        }
        return null;
    }

    public RawItem getEntry(String name) {
        return findItemByName(name);
    }

    public void setAmount(RawItem item, Double value) {
        // A null item is ignored; a null value is passed on to setPrice as it is.
        if (item != null) {
            item.setPrice(value);
        }
    }

    /** Takes the entry with this code out of the draft and returns it, or null. */
    public RawItem removeEntry(String name) {
        // Goes through the iterator so the element can be removed mid-scan without a
        // ConcurrentModificationException; only the first entry with the code is removed.
        for (Iterator<RawItem> iterator = entries.iterator(); iterator.hasNext(); ) {
            RawItem item = iterator.next();
            if (Objects.equals(item.getCode(), name)) {
                iterator.remove();
                return item;
            }
        }
        return null;
    }

    /**
     * The live list, not a copy; getItems and getScales return the very same object.
     */
    public List<RawItem> getEntries() {
        return entries;
    }

    public List<RawItem> getItems() {
        return entries;
    }

    public void clear() {
        entries.clear();
    }

    public void add(RawItem item) {
        // No duplicate check, unlike setValues: an entry added here may share its code and
        // category with one already present.
        entries.add(item);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    /**
     * getType, getDetails and getDetail all return this same field.
     */
    public DetailRecord getType() {
        return type;
    }

    public DetailRecord getDetails() {
        return type;
    }

    public DetailRecord getDetail() {
        return type;
    }

    public RawItem getLow() {
        return low;
    }

    public RawItem getHigh() {
        return high;
    }

    public List<RawItem> getScales() {
        return entries;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
