package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import mvp.BasePresenter;
import app.stateManager.StateManagerView;
import ui.ScreenInitializer;
import dagger.Lazy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanView;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

/**
 * Scanner screen that hosts a BarcodeScanView. Every string the scan view reports is pushed into
 * scanResults, and the presenter filters that stream.
 */
@SuppressLint("ViewConstructor")
public class ScannerView extends StateManagerView<ScannerView, ScannerState> implements Dismissible, BarcodeScanView.BarcodeScanListener {

    @BindView(R.id.scanner_product_state_container) ViewGroup container;
    @BindView(R.id.barcode_scan_view_container) ViewGroup barcodeScanViewContainer;

    Lazy<ScannerPresenter> presenterProvider;

    private final BarcodeScanView barcodeScanView;
    private final BaseActivity activity;
    private final Listener listener;

    private final PublishSubject<String> scanResults = PublishSubject.create();

    public ScannerView(BaseActivity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        View.inflate(activity, R.layout.scanner_view, this);
        // Binding must follow the inflate, because the bound containers come from scanner_view.
        // The scan view below is then added to barcodeScanViewContainer, which is null before
        // binding.
        ButterKnife.bind(this);
        ScreenInitializer.init(this.activity);
        barcodeScanView = new BarcodeScanView(activity, this);
        addChildView(barcodeScanView, "ScannerView_BarcodeScanView");
        barcodeScanViewContainer.addView(barcodeScanView);
    }

    @Override
    public void render(ScannerState state) {
        // Scanning restarts after an error, a save or a cooldown rejection. Cooldown is a one-shot
        // flag, so it is cleared here and a later render of the same state does not restart
        // scanning again. The product-state panel closing, saved or dismissed, restarts it too.
        if(state.scanFailed || state.saved || state.cooldown || !state.visible && container.getVisibility() == View.VISIBLE){
            barcodeScanView.startScanning();
            state.cooldown = false;
        }

        if(state.saved){
            // saving finished, close this screen
            listener.close();
        }
        super.render(state);
        // The search result is consumed once. It is shown after super.render and then cleared, so
        // the next render does not show it again.
        if(state.searchResult != null){
            showSearchResult();
            state.searchResult = null;
        }
    }

    @Override
    protected ViewGroup getProductStateViewContainer() {
        return container;
    }

    @Override
    protected void onClose() {
        listener.close();
    }

    /**
     * hide() exposes only the Observable side, so subscribers cannot push values into the subject.
     */
    public Observable<String> getScanResultObservable() {
        return scanResults.hide();
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.componentOf(this.activity).homeComponent().inject(this);
    }

    @Override
    protected BasePresenter<ScannerView, ScannerState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected ScannerView getView() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeScanView.startScanning();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }


    /**
     * Whatever string the scan view passes through onBarcode is emitted as a scan result without any
     * check.
     */
    @Override
    public void onBarcode(String content) {
        scanResults.onNext(content);
    }

    /**
     * Nothing fills a search result on this screen: the scan outcome is shown by StateManagerView.
     */
    private void showSearchResult() {
    }

    /**
     * A reading saved in the product-state panel: the host reloads its list.
     */
    @Override
    protected void onProductStateDataLoaded() {
        onClose();
    }

    public interface Listener {
        void close();
    }
}
