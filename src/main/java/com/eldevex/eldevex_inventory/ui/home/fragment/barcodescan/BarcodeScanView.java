package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import com.google.zxing.Result;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;

import dagger.Lazy;

import mvp.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Full-screen barcode scanner. The cameraRunning flag pairs every startCamera() call with one
 * stopCamera() call, so neither runs twice in a row.
 */
public class BarcodeScanView extends BaseMvpView<BarcodeScanView, BarcodeScanState> implements
        ZXingScannerView.ResultHandler {

    public interface BarcodeScanListener {
        void onDismiss();
        void onBarcode(String barcode);
    }

    /**
     * Each event carries a bare Object. The presenter reacts only to the signal, never to the
     * value.
     */
    private final PublishSubject<Object> flashlightSubject = PublishSubject.create();
    private final PublishSubject<Object> initSubject = PublishSubject.create();

    private boolean cameraRunning = false;

    private final BarcodeScanListener listener;
    private final BaseActivity activity;

    Lazy<BarcodeScanPresenter> presenterProvider;

    @BindView(R.id.view_scan_toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_scan)
    ZXingScannerView scannerView;

    private final MenuItem flashlightMenuItem;

    public BarcodeScanView(BaseActivity activity, BarcodeScanListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        // The layout must be inflated before ButterKnife.bind, or the required toolbar and scanner
        // views are not found.
        inflate(activity, R.layout.view_scan, this);
        ButterKnife.bind(this);

        scannerView.setAutoFocus(true);
        scannerView.setResultHandler(this);

        toolbar.setTitle(R.string.scan);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.menu_scan);

        // Looked up once, after inflateMenu. setFlashlightIcon uses it with no null check, so the
        // menu must contain action_flashlight.
        this.flashlightMenuItem = toolbar.getMenu().findItem(R.id.action_flashlight);

        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    //region BaseMvpView

    @Override
    protected BasePresenter getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected BarcodeScanView getView() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.getComponent(activity).getFragmentComponent().inject(this);
    }

    @Override
    public void dismiss() {
        // Clearing the flag here means a later onPause skips stopCamera().
        if (cameraRunning) {
            scannerView.stopCamera();
            cameraRunning = false;
        }

        super.dismiss();
        // Called after super.dismiss, so the listener sees the view already dismissed.
        listener.onDismiss();
    }

    @Override
    public void render(BarcodeScanState state) {
        //flashlight
        if (scannerView.getFlash() != state.flashlightOn) {
            // Written only when it differs, so repeated renders leave the flash untouched.
            scannerView.setFlash(state.flashlightOn);
        }

        //error
        if (state.error != null) {
            showUnknownError();
            // Cleared once shown, so the next render does not show the same error again.
            state.error = null;
        }

        setFlashlightIcon(state.flashlightOn);
    }
    //endregion

    //region ZXING ResultHandler

    @Override
    public void handleResult(Result result) {
        listener.onBarcode(result.getText());
    }

    //endregion

    //region Events

    private void onNavigationClick(View v) {
        dismiss();
    }

    private boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_flashlight) {
            flashlightSubject.onNext(new Object());
        }

        // Returning false reports the click as not consumed by this listener.
        return false;
    }

    void setFlashlightIcon(boolean active) {
        this.flashlightMenuItem.setIcon(
                active
                        ? getResources().getDrawable(R.drawable.flashlight_off)
                        : getResources().getDrawable(R.drawable.flashlight_on));
    }

    //endregion

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Fires on every visibility change, so the presenter reads the stored flashlight setting
        // again each time.
        initSubject.onNext(new Object());
        // startCamera() runs only while the flag is false, so repeated visibility or resume events
        // call it once until stopCamera() clears the flag.
        if (!cameraRunning) {
            scannerView.startCamera();
            cameraRunning = true;
        }
        // Shown again, the camera takes the next code.
        startScanning();
    }

    /**
     * The hosting view passes its pause and resume on. Resume starts the camera again only while
     * this view is in the window, that is while its host is open.
     */
    @Override
    protected void onPause() {
        if (cameraRunning) {
            scannerView.stopCamera();
            cameraRunning = false;
        }
    }

    @Override
    protected void onResume() {
        if (!cameraRunning && isAttachedToWindow()) {
            scannerView.startCamera();
            cameraRunning = true;
        }
    }

    /**
     * Its host closed, so the camera stops; shown again, onVisibilityChanged starts it.
     */
    @Override
    protected void onDetachedFromWindow() {
        onPause();
        super.onDetachedFromWindow();
    }

    public void startScanning() {
        // Registers this view again as the handler for the next scan result.
        scannerView.resumeCameraPreview(this);
    }

    //region outputs

    Observable<Object> getOnFlashlightActionClickObservable() {
        return flashlightSubject.hide();
    }

    Observable<Object> getOnInitViewObservable() {
        return initSubject.hide();
    }

    //endregion

}
