package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import U.d_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

/**
 * Fills each bound field of the target from source by id and expected class. The quoted names must
 * match the target's field names.
 */
public class ProductSearchView_ViewBinding implements Unbinder {
    private ProductSearchView target;

    public ProductSearchView_ViewBinding(ProductSearchView target, View source) {
        this.target = target;

        target.recyclerView = d_2.e(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.searchView = d_2.e(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.noDataTextView = d_2.e(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
        target.toolbar = d_2.e(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressView = d_2.e(source, R.id.progress_view, "field 'progressView'", ViewGroup.class);
    }
}
