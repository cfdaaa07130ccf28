/*
 * Holds one product row, showing the product's name and its category's name, or null text when
 * there is no category. It keeps the bound product so the adapter's click handler can read it.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import model.Product;

class ProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.category_text_view)
    TextView categoryTextView;

    @BindView(R.id.name_text_view)
    TextView nameTextView;

    private Product product;

    ProductViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    void bind(final Product productArg) {

        // Skips rebinding when the same instance comes again; a different but equal product still
        // refreshes both texts.
        if (this.product == productArg) return;

        this.product = productArg;

        nameTextView.setText(product.getName());
        categoryTextView.setText(product.getCategory() == null ? null : product.getCategory().getName());
    }

    public Product getProduct() {
        return product;
    }
}
