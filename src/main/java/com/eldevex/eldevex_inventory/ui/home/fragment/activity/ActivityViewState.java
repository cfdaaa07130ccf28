/*
 * View state for the activity log. It holds the current Events list, the DiffUtil result that
 * turns the previous list into it, and the base state's loading and error fields.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import androidx.recyclerview.widget.DiffUtil;

import mvp.BaseViewState;

import java.util.Collections;
import java.util.List;

import entity.Events;

class ActivityViewState extends BaseViewState {
    List<Events> items = Collections.emptyList();
    /**
     * Null until the first updateItems; the adapter then replaces the list without dispatching
     * changes.
     */
    DiffUtil.DiffResult diffResult;

    /**
     * Computes the diff on the calling thread. Rows match by id equality, and contents are
     * compared with equals. For example, old [id1, id2] and new [id2, id3] give a removal of id1
     * and an insertion of id3, and id2 is kept. The list and result are stored together so the
     * adapter applies the diff to the list it was computed from.
     */
    void updateItems(List<Events> newItems) {
        List<Events> oldItems = items;

        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getId().equals(newItems.get(newItemPosition).getId());
            }
        });

        this.items = newItems;
        this.diffResult = result;
    }
}
