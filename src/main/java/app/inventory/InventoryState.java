/*
 * Holds the started inventories and the mobile or scales drafts of the selected inventory, and
 * records which inventory and draft are selected in the settings store. loadInventories,
 * loadDrafts and selectInventory fill the in-memory lists from the DataStore, while selectDraft
 * copies a remote draft into the local draft repository unless an edited local copy exists.
 * Selected ids live in settings, with 0 meaning none, so they outlive this object. One lock guards
 * both lists, and repository calls run outside it.
 */
package app.inventory;

import app.contracts.DataStore;
import app.domain.Database;
import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.model.DatedRecord;
import app.model.DetailRecord;
import app.model.ItemStatus;
import app.settings.SettingKey;
import contract.ItemRepositoryContract;
import model.Item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class InventoryState implements Database {
    private final ItemRepositoryContract draftRepository;
    private final DataStore inventoryRepository;
    /**
     * Only inventories with status STARTED; refilled in place by loadInventories.
     */
    private final List<Item> inventories = new ArrayList<>();
    /**
     * Not final because selectInventory swaps in a new list instead of clearing this one.
     */
    private List<DatedRecord> drafts = new ArrayList<>();
    private final RealmSettingsStore settings;
    private final Object lock = new Object();

    InventoryState(RealmSettingsStore settings, ItemRepositoryContract draftRepository, DataStore inventoryRepository) {
        this.settings = settings;
        this.draftRepository = draftRepository;
        this.inventoryRepository = inventoryRepository;
    }

    @Override
    public List<Item> getInventories() {
        // A copy, taken under the lock, so a later loadInventories or the caller's sort leaves the
        // other side's list alone.
        synchronized (lock) {
            return new ArrayList<>(inventories);
        }
    }

    @Override
    public boolean hasSelectedInventory() {
        return getSelectedInventoryId() != 0;
    }

    @Override
    public void loadInventories() throws ErrorMessageException, ServerMessageException {
        // The load runs before the lock is taken, so readers are not blocked during it; if
        // loadAllGroups throws, the old list stays untouched.
        List<Item> result = inventoryRepository.loadAllGroups();
        synchronized (lock) {
            inventories.clear();
            for (Item item : result) {
                if (item.getStatus() == ItemStatus.STARTED)
                    inventories.add(item);
            }
        }
    }

    @Override
    public DatedRecord getDraft(int id) {
        synchronized (lock) {
            for (DatedRecord i : drafts) {
                // Linear scan over the loaded drafts; returns null for an id that is not among
                // them.
                if (matchesDraftId(id, i)) return i;
            }
            return null;
        }
    }

    private static boolean matchesDraftId(int id, DatedRecord i) {
        return i.getId() == id;
    }

    @Override
    public int getSelectedInventoryId() {
        return settings.getInteger(SettingKey.SELECTED_INVENTORY_ID);
    }

    @Override
    public void selectDraft(int id) {
        DatedRecord selectedDraft = null;
        synchronized (lock) {
            for (DatedRecord r : drafts) {
                if (r.getId() == id) {
                    selectedDraft = r;
                    break;
                }
            }
        }
        // Only drafts in the loaded list can be selected; an unknown id throws instead of being
        // stored.
        if (selectedDraft == null) {
            throw new RuntimeException("Clicked inventory draft is not found in current inventory list");
        }

        // save to db only if the local draft is not modified
        DatedRecord localDraft = draftRepository.getItem(selectedDraft.getId());
        // A missing or unedited local copy is replaced by the server's child record, while a dirty
        // local copy is kept so its edits survive; the selected id is stored either way.
        if (localDraft == null || !localDraft.isDirty()) {
            DatedRecord result = inventoryRepository.findChild(getSelectedInventoryId(), id);
            draftRepository.save(result);
        }
        settings.putValue(SettingKey.SELECTED_INVENTORY_DRAFT_ID, id);
    }

    @Override
    public DatedRecord getSelectedDraft() {
        // Reads the local draft repository, not the loaded list, so local edits show; with no
        // selection this looks up id 0.
        return draftRepository.getItem(getSelectedDraftId());
    }

    @Override
    public List<DatedRecord> getDrafts() {
        return drafts;
    }

    @Override
    public boolean hasSelectedDraft() {
        return getSelectedDraftId() != 0;
    }

    @Override
    public void loadDrafts() {
        List<DatedRecord> result = inventoryRepository.loadChildren(getSelectedInventoryId());
        synchronized (lock) {
            drafts.clear();
            for (DatedRecord d : result) {
                // Keeps only MOBILE and SCALES records, the same filter selectInventory applies.
                if (d.getType() == DetailRecord.MOBILE || d.getType() == DetailRecord.SCALES)
                    drafts.add(d);
            }
        }
    }

    @Override
    public int getSelectedDraftId() {
        return settings.getInteger(SettingKey.SELECTED_INVENTORY_DRAFT_ID);
    }

    @Override
    public void clearSelectedDraft() {
        settings.putValue(SettingKey.SELECTED_INVENTORY_DRAFT_ID, 0);
    }

    @Override
    public void copyDraft(DatedRecord dst, DatedRecord src) {
        // dst is marked not dirty, so once saved it no longer counts as locally edited in
        // selectDraft; its type is not copied.
        dst.setDirty(false);
        dst.setCreatedAt(src.getCreatedAt());
        dst.setSubtitle(src.getSubtitle());
        dst.setTitle(src.getTitle());
        dst.setNote(src.getNote());
        dst.setCount(src.getCount());
        dst.setId(src.getId());
    }

    @Override
    public void selectInventory(int id) {
        // the inventory must be one of the currently loaded ones
        Item selectedInventory = null;
        synchronized (lock) {
            for (Item l : inventories) {
                if (l.getId() == id) {
                    selectedInventory = l;
                    break;
                }
            }
        }
        if (selectedInventory == null) {
            throw new RuntimeException("Clicked inventory is not found in current inventory list");
        }

        // Uses the chosen inventory's id directly, because the selected-inventory setting is
        // written only at the end.
        List<DatedRecord> children = inventoryRepository.loadChildren(selectedInventory.getId());

        // The iterator's remove drops records in place, which a for-each loop could not do;
        // loadChildren must return a modifiable list.
        for (Iterator<DatedRecord> iterator = children.iterator(); iterator.hasNext(); ) {
            DatedRecord child = iterator.next();
            if (child.getType() != DetailRecord.MOBILE && child.getType() != DetailRecord.SCALES) {
                iterator.remove();
            }
        }

        synchronized (lock) {
            this.drafts = children;
        }

        settings.putValue(SettingKey.SELECTED_INVENTORY_ID, id);
        // The draft selection is reset to 0 because the previous draft belonged to the previous
        // inventory.
        settings.putValue(SettingKey.SELECTED_INVENTORY_DRAFT_ID, 0);
    }

    @Override
    public boolean isScalesSelected() {
        DatedRecord selected = getSelectedDraft();
        // False when no draft is selected or the selected id has no local copy.
        return selected != null && selected.getType() == DetailRecord.SCALES;
    }
}
