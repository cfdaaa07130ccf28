/*
 * Abstract view of the server-loaded inventories and drafts, plus the current selection of each by
 * integer id. The load methods fill the lists and may throw, and the getters return what the last
 * load produced. The default methods only forward to the abstract ones and add no state, so an
 * implementation needs to supply only the abstract methods.
 */
package app.domain;

import java.io.IOException;
import java.util.List;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.model.DatedRecord;
import model.Item;

/**
 * Inventories and drafts loaded from the server, and the selected ones. The default methods are
 * the names other users call the same operations by.
 */
public interface Database {
    List<Item> getInventories();

    boolean hasSelectedInventory();

    void loadInventories() throws ErrorMessageException, ServerMessageException;

    DatedRecord getDraft(int id);

    int getSelectedInventoryId();

    void selectDraft(int id);

    DatedRecord getSelectedDraft();

    List<DatedRecord> getDrafts();

    boolean hasSelectedDraft();

    void loadDrafts() throws IOException;

    int getSelectedDraftId();

    void clearSelectedDraft();

    void copyDraft(DatedRecord dst, DatedRecord src);

    void selectInventory(int id);

    boolean isScalesSelected();

    default void syncItems() throws IOException, ServerMessageException {
        loadInventories();
    }

    default List<Item> getItems() {
        return getInventories();
    }

    default int getItemCount() {
        return getSelectedInventoryId();
    }

    /** The lists are always those of the last load, never a changed local copy. */
    default boolean hasItemChanges() {
        return false;
    }

    default boolean isFromCache() {
        return false;
    }

    /**
     * Forwards to loadDrafts, so any IOException comes from there.
     */
    default void syncCaches() throws IOException {
        loadDrafts();
    }

    default List<DatedRecord> getCaches() {
        return getDrafts();
    }

    default int getCurrentCacheId() {
        return getSelectedDraftId();
    }

    default DatedRecord getCurrentCache() {
        return getSelectedDraft();
    }

    /**
     * Position and draft id are one value here: getCurrentPosition returns the selected draft's
     * id, and setCurrentPosition selects a draft by id.
     */
    default int getCurrentPosition() {
        return getSelectedDraftId();
    }

    default DatedRecord getCurrentCollection() {
        return getSelectedDraft();
    }

    default DatedRecord getCollection(int id) {
        return getDraft(id);
    }

    default void setCurrentPosition(int id) {
        selectDraft(id);
    }

    /**
     * Draft features follow inventory selection and product-state features follow draft selection,
     * so selecting an inventory and then a draft turns both on in turn.
     */
    default boolean isInventoryDraftEnabled() {
        return hasSelectedInventory();
    }

    default boolean isProductStateEnabled() {
        return hasSelectedDraft();
    }
}
