/*
 * Immutable activity log entry. Factory methods turn a change into a short text with a sign: minus
 * for a removal, equals for a set amount and plus for an added reading.
 */
package entity;

import java.util.Date;

import model.RawItem;

/**
 * An entry of the activity log: what was done, and when.
 */
public class Events {
    private final String title;
    private final Date date;

    public Events(String title, Date date) {
        this.title = title;
        this.date = date;
    }

    /** An entry was taken out of the current draft. */
    public static Events entrySynced(String unit, String name, double lastTimeUpdated, RawItem value) {
        // The amount shown is the value's price, and the entry is timed at this call.
        return new Events(describe(name, "-", value.getPrice(), unit), new Date());
    }

    /** An entry's amount was set. */
    public static Events namedValueSaved(Double value, String unit, String name, double lastTimeUpdated) {
        return new Events(describe(name, "=", value, unit), new Date());
    }

    /** A reading was added to an entry. */
    public static Events readingSaved(Double amount, String unit, String name, long time) {
        // Unlike the other factories, this one takes its timestamp from the time argument, in
        // epoch milliseconds.
        return new Events(describe(name, "+", amount, unit), new Date(time));
    }

    private static String describe(String name, String sign, Double amount, String unit) {
        // Example: name "Milk", sign "+", amount 2.0 and unit "kg" give "Milk +2.0 kg"; a null
        // amount and an empty unit give "Milk +".
        return name + " " + sign + (amount == null ? "" : amount) + (unit == null || unit.isEmpty() ? "" : " " + unit);
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }

    /** Tells entries apart in the log: when, and what. */
    public String getId() {
        // Two entries with the same millisecond and the same title get the same id.
        return date.getTime() + " " + title;
    }
}
