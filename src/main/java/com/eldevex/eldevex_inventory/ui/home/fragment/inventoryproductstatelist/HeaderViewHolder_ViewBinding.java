/*
 * Looks up the header text view in the given row by id and assigns it to the holder's field,
 * throwing if the view is missing or is of another type. unbind only drops the stored holder
 * reference, and the holder's field keeps its view.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        target.categoryNameTextView = Utils.findRequiredViewAsType(source,
                R.id.item_header_name_text_view, "field 'categoryNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
