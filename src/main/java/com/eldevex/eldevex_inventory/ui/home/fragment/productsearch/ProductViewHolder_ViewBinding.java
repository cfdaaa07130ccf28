package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import U.d_2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

/**
 * Fills the holder's category and name fields from its item view by id and expected class.
 */
public class ProductViewHolder_ViewBinding implements Unbinder {
    private ProductViewHolder target;

    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        target.categoryTextView = d_2.e(source, R.id.category_text_view, "field 'categoryTextView'", TextView.class);
        target.nameTextView = d_2.e(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    }
}
