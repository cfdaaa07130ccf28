/*
 * Storage contract for drafts keyed by an int id. Readings add to an entry, named values overwrite
 * one, and every path ends in a write of the draft. The default methods are aliases for callers
 * that use other names, except onCollectionChanged, which stamps the draft before saving it.
 */
package contract;

import app.contracts.DateUtils;
import app.model.DatedRecord;
import sample.Sample;

/**
 * Drafts stored on the device, with the readings and amounts counted into them.
 */
public interface ItemRepositoryContract {
    /** The stored draft with this id, or null. */
    DatedRecord getItem(int id);

    /** Adds amount to the draft entry the sample is for (created when missing). */
    void recordSample(int id, double amount, Sample sample);

    /** Sets the amount of the draft entry with this code. */
    void updateValue(int id, String name, Double value);

    void save(DatedRecord record);

    /**
     * The amount is unboxed to double for recordSample, so a null amount throws
     * NullPointerException before anything is stored.
     */
    default void saveReading(int id, Double amount, Sample sample) {
        recordSample(id, amount, sample);
    }

    default void saveNamedValue(int id, String name, Double value) {
        updateValue(id, name, value);
    }

    default void updateCache(DatedRecord record) {
        save(record);
    }

    /** Stores a draft filled on the device (a move into it), marked changed like recordSample. */
    default void onCollectionChanged(DatedRecord record) {
        // The date and dirty flag are set before save so that the stored copy carries them; saving
        // first would store the draft unmarked.
        record.setUpdatedAt(DateUtils.today());
        record.setDirty(true);
        save(record);
    }
}
