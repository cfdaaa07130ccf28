/*
 * Draws one draft row: the name, an optional date, the formatted type in parentheses, and an edit
 * icon shown when the draft itself is marked selected. The adapter's selected flag is separate
 * from that mark and only sets the row's colors. The bound draft is kept so the adapter's click
 * handler can read it back through getDraft().
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import app.model.DatedSelection;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import format.DateFormatter;

import format.InventoryTypeFormatter;

public class InventoryDraftViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.inventory_item_name_text_view)
    TextView draftNameTextView;

    @BindView(R.id.inventory_item_date_text_view)
    TextView draftDateTextView;

    @BindView(R.id.inventory_item_type_text_view)
    TextView typeTextView;

    @BindView(R.id.inventory_item_edit_image_view)
    ImageView editingIconImageView;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.blue)
    int blue;

    @BindColor(R.color.black)
    int black;

    @BindColor(2131034141)
    int normalColor;

    /**
     * Null until the first bind(), so a click on a holder that was never bound sees null.
     */
    private DatedSelection draft;

    public InventoryDraftViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(DatedSelection inventoryDraft, boolean selected) {
        this.draft = inventoryDraft;

        draftNameTextView.setText(inventoryDraft.getName());

        if (inventoryDraft.getDate() != null) {
            draftDateTextView.setText(new DateFormatter().format((inventoryDraft.getDate())));
            draftDateTextView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE lets the row close the gap when there is no date.
            draftDateTextView.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the icon's space, so rows with and without the icon stay aligned.
        editingIconImageView.setVisibility(inventoryDraft.isSelected() ? View.VISIBLE : View.INVISIBLE);

        typeTextView.setText("(" + InventoryTypeFormatter.format(itemView.getContext(), inventoryDraft.getDetails()) + ")");

        setSelectedState(selected);
    }

    public DatedSelection getDraft() {
        return draft;
    }

    private void setSelectedState(boolean selected) {
        // Both branches set every color because holders are recycled; any color left out would
        // keep the value from the draft the row showed before.
        if (selected) {
            itemView.setBackgroundColor(blue);
            draftDateTextView.setTextColor(white);
            editingIconImageView.setColorFilter(white);
            draftNameTextView.setTextColor(white);
            typeTextView.setTextColor(white);
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            draftDateTextView.setTextColor(black);
            editingIconImageView.setColorFilter(blue);
            draftNameTextView.setTextColor(black);
            typeTextView.setTextColor(black);
        }
    }

}
