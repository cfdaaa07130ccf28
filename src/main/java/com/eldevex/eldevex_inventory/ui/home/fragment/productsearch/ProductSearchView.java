/*
 * Hosts the product search screen, with a toolbar, a search field, a progress view, a no-results
 * text and a product list. It turns user input into streams for ProductSearchPresenter, and render
 * applies the presenter's state. Text changes, submits, barcodes given to setBarcode and quick-add
 * dialog answers each go to their own PublishSubject, which is exposed through hide(); product
 * clicks come from the adapter. render acts on one-shot fields and then clears them, and a
 * selected product is handed to ProductSelectListener.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import dagger.Lazy;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;

import dialog.DialogResult;

import app.error.ErrorMessageException;

import io.reactivex.Observable;

import java.util.Collections;

import model.Product;

import mvp.BasePresenter;
import io.reactivex.subjects.PublishSubject;

public class ProductSearchView extends
        BaseMvpView<ProductSearchView, ProductSearchState> implements Dismissible {

    private final BaseActivity context;

    /**
     * Filled by inject(); on first get() Lazy creates the presenter, and later calls return that
     * same one.
     */
    Lazy<ProductSearchPresenter> presenterProvider;

    private final ProductSearchAdapter adapter;
    private final ProductSelectListener listener;

    /**
     * PublishSubject only delivers to current subscribers, so an item sent before the presenter
     * subscribes in onViewAttached, such as an early setBarcode, is not received.
     */
    private final PublishSubject<String> barcodeSubject = PublishSubject.create();
    private final PublishSubject<DialogResult> quickAddSubject = PublishSubject.create();
    private final PublishSubject<String> queryTextSubject = PublishSubject.create();
    private final PublishSubject<String> querySubmitSubject = PublishSubject.create();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.no_data_text_view)
    TextView noDataTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_view)
    ViewGroup progressView;

    public ProductSearchView(final BaseActivity context, final ProductSelectListener listener) {

        super(context);

        this.listener = listener;
        this.context = context;

        // The layout must be inflated before ButterKnife binds, because the required views are
        // looked up among this view's children and a missing one throws.
        inflate(context, 2131492982, this);
        ButterKnife.bind(this);

        this.adapter = new ProductSearchAdapter();

        this.recyclerView.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(context));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        this.recyclerView.setAdapter(adapter);

        // clic nav
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Each text change goes to queryTextSubject (the stream the presenter debounces) and
        // submitted text to querySubmitSubject. Returning true marks the event as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                queryTextSubject.onNext(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                querySubmitSubject.onNext(query);
                return true;
            }
        });
    }

    private void focusSearch() {
        searchView.setFocusable(true);
        // Expanding the search field before requesting focus makes the text box visible so it can
        // take the focus.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    private void onNavigationClick(View view) {
        dismiss();
    }

    private void onQuickAddPositive(DialogInterface dialog, int which) {
        quickAddSubject.onNext(DialogResult.POSITIVE);
    }

    private void onQuickAddNegative(DialogInterface dialog, int which) {
        quickAddSubject.onNext(DialogResult.NEGATIVE);
    }

    @Override
    protected void onActiveChanged(boolean active) {

        // Runs on both activation and deactivation. On deactivation the field is cleared without
        // submitting, and "" is pushed so the presenter's last query becomes empty. Example: after
        // searching "milk", leaving and later searching "milk" again still runs, instead of being
        // dropped as a repeat by distinctUntilChanged.
        focusSearch();
        if (!active) {
            searchView.setQuery(null, false);
            querySubmitSubject.onNext("");
        }
    }

    Observable<String> getQueryTextObservable() {
        return queryTextSubject.hide();
    }

    void showQuickAddDialog(String name, String barcode) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.quick_add_title);
        // The barcode is passed before the name, so the message's format arguments must follow
        // that order.
        builder.setMessage(getFormattedString(R.string.quick_add_message, barcode, name));
        builder.setPositiveButton(R.string.quick_add_confirm, (dialog, which) -> onQuickAddPositive(dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onQuickAddNegative(dialog, which));
        builder.show();
    }

    Observable<String> getQuerySubmitObservable() {
        return querySubmitSubject.hide();
    }

    @Override
    public void render(final ProductSearchState state) {

        // Error, selectedProduct and showQuickAddDone are one-shot. They are reset in the state after
        // use so that a repeat render does not act twice.
        if (state.error != null) {

            if (state.error instanceof ErrorMessageException) {
                showErrorMessage();
            } else {
                context.showError(state.error);
            }
            state.error = null;
        }

        // loaded is set only by a successful search and never cleared here, so the initial empty
        // list is kept until one has finished.
        if (state.loaded) {
            adapter.setProducts(state.products);
        }

        // si produit sélectionné
        if (state.selectedProduct != null) {
            // This also covers a declined quick add and a completed one, since the presenter sets
            // selectedProduct in both cases.
            listener.onProductSelected(state.selectedProduct);

            // reset
            state.selectedProduct = null;
            state.barcode = null;
        }

        // si aucun résultat
        if (state.empty) {
            // A failed search also sets empty, so errors end with the list hidden and cleared and
            // the no-data text shown.
            recyclerView.setVisibility(GONE);
            adapter.setProducts(Collections.emptyList());

            noDataTextView.setVisibility(VISIBLE);
        } else {
            noDataTextView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }

        if (state.showQuickAddDone) {
            context.showMessage(getString(2131820681));
            state.showQuickAddDone = false;
        }

        if (state.loading) {
            progressView.setVisibility(VISIBLE);
        } else {
            progressView.setVisibility(GONE);
        }

        if (state.barcode != null) {
            // A pending barcode replaces the default title until a selection or a quick-add answer
            // clears it.
            toolbar.setTitle(state.barcode);
        } else {
            toolbar.setTitle(getString(2131820692));
        }
    }

    @Override
    protected BasePresenter<ProductSearchView, ProductSearchState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void inject() {
        // presenterProvider stays null until this runs, so getPresenter depends on inject having
        // been called first.
        EldeVexInventoryApplication.get(context).component().inject(this);
    }

    @Override
    protected ProductSearchView getView() {
        return this;
    }

    Observable<String> getBarcodeObservable() {
        return barcodeSubject.hide();
    }

    Observable<Product> getOnClickProductObservable() {
        return adapter.getClickObservable();
    }

    Observable<DialogResult> getOnFinalQuickAddBarcodeObservable() {
        return quickAddSubject.hide();
    }

    public void setBarcode(final String barcode) {
        // RxJava does not accept null items, so a null barcode is dropped instead of being sent.
        if (barcode != null) barcodeSubject.onNext(barcode);
    }

    public interface ProductSelectListener {
        void onProductSelected(Product product);
    }
}
