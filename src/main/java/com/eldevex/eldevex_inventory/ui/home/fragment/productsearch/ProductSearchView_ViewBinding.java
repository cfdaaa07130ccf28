/*
 * ButterKnife binding that finds the five child views of ProductSearchView by id and assigns them
 * to its fields, then nulls them on unbind. findRequiredViewAsType throws when a view is missing
 * or has the wrong type, so the layout must contain all five ids with matching types.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class ProductSearchView_ViewBinding implements Unbinder {
    private ProductSearchView target;

    public ProductSearchView_ViewBinding(ProductSearchView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ProductSearchView target = this.target;
        // A second unbind throws; target is nulled before the fields so that the check catches any
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.searchView = null;
        target.noDataTextView = null;
        target.toolbar = null;
        target.progressView = null;
    }
}
