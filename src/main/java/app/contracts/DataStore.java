package app.contracts;

import java.util.List;

import app.entries.Entry;
import app.entries.Note;
import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.fields.EntryKey;
import app.fields.FieldValue;
import app.groups.DatedRecord;
import app.groups.Item;
import app.products.Product;

/**
 * Only findChild, loadTags and loadChildren declare no checked exceptions; every other call can
 * throw ErrorMessageException or ServerMessageException.
 */
public interface DataStore {

    /**
     * Looks up the child identified by both the group id and the item id.
     */
    DatedRecord findChild(int groupId, int itemId);

    void saveChild(DatedRecord child) throws ErrorMessageException, ServerMessageException;

    /**
     * Deleting and updating both require a token alongside the entry.
     */
    void deleteEntry(Entry entry, String token) throws ErrorMessageException, ServerMessageException;

    void updateEntry(Entry entry, String token) throws ErrorMessageException, ServerMessageException;

    List<Entry> searchEntries(String query) throws ErrorMessageException, ServerMessageException;

    Entry createEntry(int typeId, List<FieldValue> values) throws ErrorMessageException, ServerMessageException;

    void saveEntry(Entry value) throws ErrorMessageException, ServerMessageException;

    List<Entry> loadEntries(EntryKey id) throws ErrorMessageException, ServerMessageException;

    List<Note> loadNotes(int itemId) throws ErrorMessageException, ServerMessageException;

    List<Product> loadTags(int itemId);

    List<DatedRecord> loadChildren(int parentId);

    Item loadGroup(int groupId) throws ErrorMessageException, ServerMessageException;

    List<Item> loadAllGroups() throws ErrorMessageException, ServerMessageException;
}
