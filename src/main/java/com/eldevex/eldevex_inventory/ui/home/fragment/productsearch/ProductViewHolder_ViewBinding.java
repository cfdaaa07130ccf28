/*
 * ButterKnife binding for a product row that finds the category and name text views by id,
 * throwing if either is missing or of the wrong type. unbind nulls both fields, and a second
 * unbind throws IllegalStateException.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class ProductViewHolder_ViewBinding implements Unbinder {
    private ProductViewHolder target;

    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryTextView = null;
        target.nameTextView = null;
    }
}
