/*
 * Shows the product screen and connects it to ProductPresenter. User actions are exposed as
 * observables the presenter subscribes to: the search menu item, scan button taps, barcodes and
 * product selections reported through callbacks, and answers to the not-found dialog. render
 * applies the presenter's ProductState. It fetches the detail, scan and search child views through
 * getChildView and clears each one-shot flag after acting on it, so a repeat render does not act
 * again. The presenter is injected lazily through inject and obtained in getPresenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import android.Manifest;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productscan.ProductScanView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView;

import dagger.Lazy;

import mvp.BasePresenter;

import permission.PermissionHelper;

import app.error.UnknownValueException;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Arrays;

import dialog.DialogResult;

import model.Product;

public class ProductView extends BaseMvpView<ProductView, ProductState> implements BaseScreen,
        ProductDetailView.ProductDetailHost, ProductScanView.ProductScanListener, ProductSearchView.ProductSelectListener {
    /**
     * Fed by onProductBarcode and read by the presenter through getManualBarcodeObservable.
     */
    private final PublishSubject<String> barcodeSubject = PublishSubject.create();
    private final PublishSubject<Product> productClickSubject = PublishSubject.create();
    private final PublishSubject<Object> searchRequestSubject = PublishSubject.create();
    /**
     * Carries the button chosen in the not-found dialog; each button press emits one value.
     */
    private final PublishSubject<DialogResult> barcodeResultSubject = PublishSubject.create();
    private final ProductViewListener listener;
    /**
     * Set by ProductView_MembersInjector; Lazy defers creating the presenter until getPresenter
     * first calls get.
     */
    Lazy<ProductPresenter> presenterProvider;

    private final BaseActivity activity;

    public ProductView(BaseActivity activity,
                       ProductViewListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;

        inflate(activity, R.layout.view_product, this);
    }

    @Override
    protected int getTitle() {
        return R.string.products_title;
    }

    @Override
    protected void inflateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_product, menu);
    }

    @Override
    protected void onActiveChanged(boolean active) {
        // Requests the camera permission on every change of active, whether the screen became
        // active or inactive.
        PermissionHelper.requestPermissions(activity, Arrays.asList(Manifest.permission.CAMERA));
    }

    @Override
    protected void onMenuItemSelected(MenuItem menuItem) {
        // Only the search item is handled; any other id throws UnknownValueException, so every
        // item added to menu_product needs a matching case here.
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                searchRequestSubject.onNext(new Object());
                break;
            default:
                throw new UnknownValueException(menuItem);
        }
    }

    /**
     * Busy while a dialog view (search, detail, scan) is open over this screen.
     */
    boolean isBusy() {
        return hasDialogOpen();
    }

    Observable<DialogResult> getBarcodeResultObservable() {
        // hide exposes the subject as a plain Observable, so the presenter cannot push values into
        // it.
        return barcodeResultSubject.hide();
    }

    Observable<String> getManualBarcodeObservable() {
        return barcodeSubject.hide();
    }

    Observable<Object> getScanClickObservable() {
        // Creates a new click observable on each call; RxView.clicks sets the view's click
        // listener on subscribe, so only the latest subscriber receives clicks.
        return RxView.clicks(findViewById(R.id.image_scan));
    }

    Observable<Product> getProductClickObservable() {
        return productClickSubject.hide();
    }

    Observable<Object> getSearchObservable() {
        return searchRequestSubject.hide();
    }

    @Override
    protected BasePresenter<ProductView, ProductState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void inject() {
        EldeVexInventoryApplication.get(activity).component().inject(this);
    }

    @Override
    protected ProductView getView() {
        return this;
    }

    @Override
    public void render(ProductState state) {
        // The error is shown once and then cleared, so the next render does not show it again.
        if (state.error != null) {
            activity.showError(state.error);
            state.error = null;
        }

        // Progress is applied on every render, unlike the one-shot flags below.
        activity.showProgress(state.progress);

        if (state.showProductDetail) {
            ProductDetailView productDetailView = this.getChildView(ProductDetailView.class);
            // productToShow must be non-null whenever showProductDetail is set, or this call
            // throws NullPointerException.
            productDetailView.bindProduct(state.productToShow.getId());

            state.showProductDetail = false;
        }

        if (state.scanRequested) {
            // For scans only the getChildView call is needed; no data is bound to the scan view.
            this.getChildView(ProductScanView.class);
            state.scanRequested = false;
        }

        if (state.searchRequested ) {
            ProductSearchView productSearchView = this.getChildView(ProductSearchView.class);
            // searchBarcode may be null, as for a plain search from the menu. It is cleared
            // together with the flag, so a later menu search does not carry the old barcode.
            productSearchView.setBarcode(state.searchBarcode);
            state.searchBarcode = null;
            state.searchRequested = false;
        }
    }

    @Override
    public void onProductBarcode(String barcode) {
        barcodeSubject.onNext(barcode);
    }

    @Override
    public void onProductSelected(Product product) {
        productClickSubject.onNext(product);
    }

    void showBarcodeNotFoundDialog(String barcode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // The barcode is passed as a format argument to the title string, while the message is a
        // fixed string.
        builder.setTitle(getString(R.string.product_barcode_not_found_title_barcode_holder, barcode));
        builder.setMessage(getString(R.string.product_barcode_not_found_title));

        builder.setPositiveButton(R.string.product_barcode_not_found_search, this::onPositiveClicked);
        builder.setNegativeButton(R.string.product_barcode_not_found_cancel, this::onNegativeClicked);

        // Dismissing the dialog without pressing a button emits nothing, so the presenter keeps
        // waiting for the next answer or barcode.
        builder.show();
    }

    private void onNegativeClicked(DialogInterface dialogInterface, int i) {
        barcodeResultSubject.onNext(DialogResult.NEGATIVE);
    }

    private void onPositiveClicked(DialogInterface dialogInterface, int i) {
        barcodeResultSubject.onNext(DialogResult.POSITIVE);
    }

     public interface ProductViewListener {
    }
}
