/*
 * Drives a RecyclerView over one flat list in which Item entries become editable rows and every
 * other entry becomes a category header, and reports user actions through RxJava subjects. Owners
 * push state in through updateData, setSelectedIds, setSelectionMode and setShowAmounts, and
 * subscribe to the four observables for amount edits, long clicks, checkbox toggles and row
 * removals. The StickyHeaderDecoration callbacks let the decoration find and bind the header that
 * owns any position. A long press turns on selection mode; from then on a tap toggles a row's
 * checkbox instead of focusing its amount field.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import stickyheader.StickyHeaderDecoration;

import recycler.BaseRecyclerAdapter;

import app.model.CategoryGroup;
import app.model.CodedEntry;
import app.model.Item;

import util.AmountFormatter;
import helpers.EditTextHelper;

import com.eldevex.eldevex_inventory.R;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import util.FluentCollection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InventoryProductStateAdapter extends BaseRecyclerAdapter
        implements StickyHeaderDecoration.Callback {
    /**
     * Emits (entry, amount) for each debounced amount edit that passes the change filter; every
     * row holder this adapter creates feeds into this one subject.
     */
    private final PublishSubject<Pair<CodedEntry, Double>> amountSubject;
    /**
     * Carries the code of an Item passed to onRemoveItem, not ordinary taps.
     */
    private final PublishSubject<String> itemClickSubject = PublishSubject.create();
    /**
     * Fires once each time a long press switches selection mode on.
     */
    private final PublishSubject<Object> longClickSubject = PublishSubject.create();
    /**
     * Emits the new checked state together with the entry each time a row is toggled.
     */
    private final PublishSubject<Pair<Boolean, CodedEntry>> selectionSubject = PublishSubject.create();
    /**
     * Kept by reference from updateData, not copied, so whoever passed it in shares it with the
     * adapter.
     */
    private List<CodedEntry> items = new ArrayList<>();
    /**
     * Read only by the early-return check in updateData.
     */
    private int selectedPosition = 0;
    /**
     * Rows are shown checked when an entry here has the same code, not when it is equal; replaced
     * by reference in setSelectedIds.
     */
    private HashSet<CodedEntry> selectedIds = new HashSet<>();
    /**
     * The two view-type values only need to differ; onCreateViewHolder compares against
     * stateViewType and treats any other value as a header.
     */
    private int headerViewType = 8192;
    private int stateViewType = 16384;
    /**
     * When true, a tap toggles the checkbox and isItemRemovable returns false for every position.
     */
    private boolean selectionMode = false;
    private boolean showAmounts = false;


    // Constructor

    public InventoryProductStateAdapter() {
        this.amountSubject = PublishSubject.create();
    }

    /**
     * Flips the checkbox, then reads it back so the emitted flag is the state after the toggle;
     * selectedIds is not touched here, so only subscribers learn of the change.
     */
    private void toggleSelection(InventoryProductStateViewHolder holder) {
        holder.setDeleteChecked(!holder.isDeleteChecked());
        selectionSubject.onNext(new Pair<Boolean, CodedEntry>(holder.isDeleteChecked(), holder.getItem()));
    }

    /**
     * Two entries count as the same when their codes are equal, whatever their other fields hold.
     */
    private static boolean isSameId(CodedEntry codedEntry, CodedEntry other) {
        return other.getCode().equals(codedEntry.getCode());
    }

    // Event Handlers

    private void onItemClick(InventoryProductStateViewHolder holder, View v) {
        // In selection mode a tap toggles the checkbox; otherwise it only moves focus to the
        // amount field.
        if (selectionMode) {
            toggleSelection(holder);
        } else {
            EditTextHelper.focus(holder.amountEditText);
        }
    }

    /**
     * Returns true to consume the long press; a long press while already in selection mode emits
     * nothing.
     */
    private boolean onItemLongClick(View v) {
        if (!selectionMode) {
            setSelectionMode(true);
            longClickSubject.onNext(new Object());

        }
        return true;
    }

    /**
     * Filter for the amount stream: empty text and unparseable text pass, and so do valid values
     * on an Item whose current price differs. For example, with a price of 3.0, text that parses
     * to 3.0 is dropped, while text that parses to 4.0 passes.
     */
    private static boolean isAmountChanged(InventoryProductStateViewHolder holder, CharSequence charSequence) {
        boolean empty = text.StringUtils.isEmpty(charSequence);
        if (empty) {
            return true;
        }
        try {
            // Uses exact double inequality against the stored price; an entry that is not an Item
            // yields false.
            return holder.getItem() instanceof Item && AmountFormatter.parse(charSequence.toString()) != ((Item) holder.getItem()).getPrice().doubleValue();
        } catch (NumberFormatException e) {
            // Invalid input is passed on so parseAmount can report it
            return true;
        }
    }

    /**
     * Parses the field's current text rather than the emitted sequence. On a NumberFormatException
     * it shows a toast, sets an error on the field and uses 0. The result is then written into the
     * Item's price, so the next isAmountChanged compares against it. For example, text that fails
     * to parse leads to a toast, a price of 0 and an emitted 0.
     */
    private static Double parseAmount(InventoryProductStateViewHolder holder, View v, CharSequence charSequence) {
        double amount;
        try {
            amount = AmountFormatter.parse(holder.amountEditText.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(v.getContext(), R.string.global_wrong_value, Toast.LENGTH_SHORT)
                    .show();
            holder.amountEditText.setError("");
            amount = 0d;
        }
        ((Item) holder.getItem()).setPrice(amount);
        return amount;
    }

    /**
     * Pairs the holder's current entry with the amount, in the shape amountSubject expects.
     */
    private static Pair createAmountPair(InventoryProductStateViewHolder holder, Double amount) {
        return new Pair<>(holder.getItem(), amount);
    }

    /**
     * Converts the selected entries to their codes; the order follows HashSet iteration, and an
     * empty set gives an empty list.
     */
    List<String> getSelectedIds() {
        List<String> uuids = new ArrayList<>();

        for (CodedEntry selectedId : selectedIds) {
            uuids.add(selectedId.getCode());
        }

        return uuids;
    }

    /**
     * hide() keeps callers from pushing values into the subject; the other getters do the same.
     */
    Observable<Pair<CodedEntry, Double>> getAmountChanges() {
        return amountSubject.hide();
    }

    Observable<Object> getLongClicks() {
        return longClickSubject.hide();
    }

    Observable<Pair<Boolean, CodedEntry>> getSelectionChanges() {
        return selectionSubject.hide();
    }

    Observable<String> getItemClicks() {
        return itemClickSubject.hide();
    }

    @Override
    public boolean isHeader(int position) {

        // A position of -1 and an empty list both give false; any other position must be in range
        // for items.get.
        if (position == -1) return false;
        List items = this.items;
        if (items.isEmpty()) return false;
        return items.get(position) instanceof CategoryGroup;

    }

    @Override
    public boolean isItemRemovable(int position) {
        // Removal is allowed only for Item rows, and never while selection mode is on.
        return !selectionMode && items.get(position) instanceof Item;
    }

    /**
     * Returns early when the same list and selected position arrive again. Otherwise it swaps the
     * list in first and then dispatches the diff, so the diff must describe the change from the
     * previous list to newItems. A null diff swaps the data without notifying the RecyclerView.
     */
    void updateData(List<CodedEntry> newItems, int newSelectedPosition, DiffUtil.DiffResult diffUtilResult) {

        if (items == newItems && newSelectedPosition == selectedPosition) {
            return;
        }
        selectedPosition = newSelectedPosition;
        items = newItems;

        if (diffUtilResult != null) {
            diffUtilResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public void bindHeaderData(View itemView, int pos) {
        TextView textView = itemView.findViewById(R.id.inventory_document_category_text_view);
        List items = this.items;
        // Shows the entry's name; an empty list gives empty text instead of an index error.
        textView.setText(items.isEmpty() ? "" : ((CodedEntry) items.get(pos)).getName());
    }

    @Override
    public int getHeaderLayout(int position) {
        return R.layout.inventory_document_category_item;
    }

    /**
     * Stores the set by reference; only reset=true rebinds every row, so without it visible
     * checkboxes keep their old state until they are rebound.
     */
    void setSelectedIds(HashSet<CodedEntry> ids, boolean reset) {
        this.selectedIds = ids;
        if (reset) {
            notifyDataSetChanged();
        }
    }

    void setSelectionMode(boolean enabled) {
        // Rebinds every row only on an actual change, so repeated calls with the same flag cost
        // nothing.
        if (selectionMode != enabled) {
            selectionMode = enabled;
            notifyDataSetChanged();
        }
    }

    /**
     * Emits the code only for Item entries; header positions are ignored.
     */
    @Override
    public void onRemoveItem(int position) {
        CodedEntry codedEntry = (CodedEntry) this.items.get(position);
        if (codedEntry instanceof Item) {
            itemClickSubject.onNext(codedEntry.getCode());
        }
    }

    void setShowAmounts(boolean showAmounts) {
        if (this.showAmounts != showAmounts) {
            this.showAmounts = showAmounts;
            notifyDataSetChanged();
        }
    }

    // Walks back to the nearest header at or before the position, 0 if none
    @Override
    public int getHeaderPositionForItem(int headerPosition) {
        // Example: with headers at 0 and 4, position 6 checks 6, 5 and then 4, and returns 4.
        int i = headerPosition;
        do {
            if (isHeader(i)) {
                return i;
            }
        } while (--i >= 0);
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Item entries get the row type; any other entry, such as a CategoryGroup, gets the header
        // type.
        return items.get(position) instanceof Item ? stateViewType : headerViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CodedEntry codedEntry = items.get(position);
        if (holder instanceof InventoryProductStateViewHolder) {
            ((InventoryProductStateViewHolder) holder).bind(codedEntry, selectionMode, FluentCollection.anyMatch(selectedIds, it -> isSameId(codedEntry, it)), showAmounts);
        } else {
            ((HeaderViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per holder. The holder is later rebound to other entries, so
        // each handler reads holder.getItem() when the event fires.
        if (viewType == stateViewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_document_fragment_row, parent, false);
            InventoryProductStateViewHolder inventoryProductStateViewHolder = new InventoryProductStateViewHolder(inflate);

            inflate.setOnClickListener(v -> onItemClick(inventoryProductStateViewHolder, v));
            inflate.setOnLongClickListener(v -> onItemLongClick(v));
            // skipInitialValue ignores the text present at subscription, and debounce passes a
            // value only after 800 ms without further edits. observeOn moves parseAmount's toast
            // and view access onto the main thread before the pair is sent to amountSubject.
            RxTextView.textChanges(inventoryProductStateViewHolder.amountEditText)
                    .skipInitialValue()
                    .debounce(800L, TimeUnit.MILLISECONDS)
                    .filter(p -> isAmountChanged(inventoryProductStateViewHolder, p))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(p -> parseAmount(inventoryProductStateViewHolder, inflate, p))
                    .map(p -> createAmountPair(inventoryProductStateViewHolder, p))
                    .subscribe(amountSubject::onNext);
            return inventoryProductStateViewHolder;
        }
        // Any other view type gets the same layout that getHeaderLayout reports.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_document_category_item, parent, false);
        return new HeaderViewHolder(inflate);
    }
}
