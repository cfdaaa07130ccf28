/*
 * Row holder for one TitledEntry. It binds its child views by id and copies the entry's created
 * date, name, title, description and selection state into them.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import format.DateFormatter;
import app.model.TitledEntry;

import com.eldevex.eldevex_inventory.R;

public class InventoryListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_inventory_list_row_ones)
    TextView date;

    @BindView(R.id.item_inventory_list_row_ones_two)
    TextView comment;

    @BindView(R.id.item_inventory_list_row_three)
    TextView stockName;

    @BindView(R.id.item_inventory_list_row_twos)
    TextView documentName;

    @BindView(R.id.item_inventory_list_selected_icon)
    View iconSelected;

    /**
     * The last bound entry, read by the adapter's click listener; it is null until bind runs.
     */
    private TitledEntry item;

    public InventoryListItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TitledEntry getItem() {
        return item;
    }

    public void bind(TitledEntry item) {
        this.item = item;
        // The created date goes through a new DateFormatter on each bind.
        date.setText(new DateFormatter().format(item.getCreatedDate()));
        stockName.setText(item.getName());
        documentName.setText(item.getTitle());
        comment.setText(item.getDescription());
        // GONE rather than INVISIBLE means the icon takes no space when the entry is not selected.
        iconSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
