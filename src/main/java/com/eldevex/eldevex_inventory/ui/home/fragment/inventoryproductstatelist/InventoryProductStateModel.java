/*
 * Holds the screen state for the list as fields that the presenter sets before each render.
 * setItems flattens category groups into a header-then-entries list and precomputes a DiffUtil
 * result from the list it replaces, which the adapter can dispatch later. selectAll and
 * setSelectionMode keep selectedItems up to date, and updateValue swaps in a copied Item carrying
 * a new value.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import app.stateManager.StateManagerViewModel;

import app.model.CategoryGroup;
import app.model.CodedEntry;
import app.model.Item;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import util.FluentCollection;

class InventoryProductStateModel extends StateManagerViewModel {

    boolean hasAddedItems = false;
    boolean saveCompleted = false;
    boolean preloaded = false;
    /**
     * Describes only the change from the list that the latest setItems replaced to the new list,
     * so it must be dispatched before items changes again.
     */
    DiffUtil.DiffResult diffResult;
    /**
     * Starts as an immutable empty list; setItems replaces it with an ArrayList, which lets
     * updateValue's set work.
     */
    List<CodedEntry> items = Collections.emptyList();
    /**
     * Holds entries rather than codes; the presenter adds and removes them by equality.
     */
    HashSet<CodedEntry> selectedItems = new HashSet<>();
    boolean barcodeListShown = false;
    boolean scannerActive = false;
    boolean inProgress = false;
    boolean selectionEnabled = false;
    boolean selectAllPending = false;
    /**
     * Set by setItems to the number of entries across all groups, headers excluded, not to the
     * number selected.
     */
    int selectedCount = 0;
    double exchangeRate = 0d;
    boolean scannerEnabled = false;
    boolean editEnabled = false;
    /**
     * Reloaded from settings on each states load, and also changed by the quick-add option.
     */
    Boolean quickAdd = false;
    boolean confirmPending = false;

    private static boolean isEditableItem(CodedEntry codedEntry) {
        return codedEntry instanceof Item;
    }

    private static boolean hasSameId(String id, CodedEntry codedEntry) {
        return id.equals(codedEntry.getCode());
    }

    /**
     * Always clears the set and marks selectAllPending; when enabled it adds only Item entries.
     * For example, [GroupA, i1, i2] selects {i1, i2}.
     */
    void selectAll(boolean enabled) {
        selectedItems.clear();
        selectAllPending = true;
        if (enabled) {
            selectedItems.addAll(FluentCollection.from(items)
                    .filter(InventoryProductStateModel::isEditableItem)
                    .toList());
        }
    }

    void setItems(List<CategoryGroup> items) {
        // The old list is captured before reassignment so the diff callback can compare the old
        // positions against the new ones.
        List<CodedEntry> otherItems = this.items;
        int selectedSize = 0;
        int groupCount = 0;
        // The first pass counts groups and entries so the list is sized exactly once. For example,
        // groups A(2) and B(1) give a capacity of 5 and the list [A, a1, a2, B, b1].
        for (CategoryGroup categoryGroup : items) {
            selectedSize += categoryGroup.getItems().size();
            ++groupCount;
        }
        this.items = new ArrayList<>(groupCount + selectedSize);

        // Flattened list: each group header followed by its entries
        for (CategoryGroup categoryGroup : items) {
            this.items.add(categoryGroup);
            this.items.addAll(categoryGroup.getItems());
        }

        selectedCount = selectedSize;

        // calculateDiff runs synchronously on the calling thread. Rows are matched by code, and
        // equals decides whether a matched row's contents changed.
        diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            public int getOldListSize() {
                return otherItems.size();
            }

            public int getNewListSize() {
                return InventoryProductStateModel.this.items.size();
            }

            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return otherItems.get(oldItemPosition).equals(InventoryProductStateModel.this.items.get(newItemPosition));
            }

            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return otherItems.get(oldItemPosition).getCode().equals(InventoryProductStateModel.this.items.get(newItemPosition).getCode());
            }

        });
    }

    void setSelectionMode(boolean selectionMode) {
        selectionEnabled = selectionMode;
        // Leaving selection mode empties the selection; entering it keeps whatever is already
        // selected.
        if (!selectionMode) {
            selectedItems.clear();
        }
    }

    /**
     * Replaces the first entry with a matching code by new Item(item, value) at the same index. A
     * header match or no match does nothing, and diffResult is left unchanged.
     */
    public void updateValue(String uniqueId, Double value) {
        CodedEntry items = FluentCollection.from(this.items).firstMatch(entry -> {
            return hasSameId(uniqueId,entry);
        });
        if (items != null && items instanceof Item) {
            Item item = (Item) items;

            Item item2 = new Item(item, value);

            // indexOf relies on equals and finds the first equal entry.
            int i = this.items.indexOf(items);
            this.items.set(i, item2);
        }
    }
}
