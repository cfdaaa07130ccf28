/*
 * Wraps a BarcodeScanView as its only child and passes each barcode it reports to a
 * ProductScanListener. The constructor registers the scanner as a child under a fixed key and then
 * adds it to the layout. When a code arrives, the scanner is dismissed first and the barcode is
 * handed on unchanged. Nothing is rendered from ProductScanState; the screen's behaviour comes
 * entirely from the child scanner and the listener.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productscan;

import mvp.BasePresenter;

import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanView;

// scanne le code-barres d'un produit
public class ProductScanView extends BaseMvpView<ProductScanView, ProductScanState> implements Dismissible,
        BarcodeScanView.BarcodeScanListener {

    private final ProductScanListener listener;
    private final BaseActivity context;

    private final BarcodeScanView scanView;

    public ProductScanView(BaseActivity context, ProductScanListener listener) {

        super(context);
        this.listener = listener;
        this.context = context;

        // scan de barcodes
        this.scanView = new BarcodeScanView(context, this);
        registerChild(scanView, "ProductScan_BarcodeScanView");
        addView(scanView);
    }

    @Override
    protected void onActiveChanged(boolean active) {
        // Runs on every change of the active flag, whether it turns true or false, and in both
        // cases asks the scanner to scan.
        scanView.startScanning();
    }

    @Override
    public void render(ProductScanState state) {

    }

    @Override
    public void onDismiss() {
        dismiss();

    }

    @Override
    protected BasePresenter<ProductScanView, ProductScanState> getPresenter() {
        return null;
    }

    @Override
    public void onBarcode(String barcode) {
        // Closing the scanner comes before the callback, so the listener runs with the scanner
        // already dismissed.
        scanView.dismiss();

        // donne simplement le code au listener
        listener.onProductBarcode(barcode);
    }

    @Override
    protected void inject() {

    }

    @Override
    protected ProductScanView getView() {
        return this;
    }

    public interface ProductScanListener {
        void onProductBarcode(String barcode);
    }
}
