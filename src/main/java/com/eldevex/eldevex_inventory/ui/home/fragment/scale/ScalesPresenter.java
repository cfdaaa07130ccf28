/*
 * Presenter for the scale screen. Scan clicks toggle a Bluetooth scan from the item source.
 * Starting a scan clears the list, then each found scale is appended and rendered on the UI
 * scheduler, and loading stays true until the stream completes, fails or is stopped. Tapping a
 * scale runs the product state use case with loading and error handling applied. The scale
 * repository's stream keeps the selected scale in step, and all three intents are subscribed in
 * bindIntents.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import usecase.ProductStateUseCase;
import usecase.ScaleRepository;

import schedulers.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import app.contracts.ItemSource;

import scale.BluetoothDeviceInfo;

class ScalesPresenter extends BasePresenter<ScalesView, ScalesViewModel> {

  private final ScaleRepository scaleRepository;
  private final ProductStateUseCase productStateUseCase;
  /**
   * Holds the running scan, where null or disposed means none is running. It is kept apart from
   * addDisposables so it can be stopped and restarted.
   */
  private Disposable scanDisposable;
  private final ItemSource scaleManager;
  private final SchedulerProvider schedulerProvider;

  ScalesPresenter(ScalesViewModel model, ItemSource scaleManager, SchedulerProvider schedulerProvider, ScaleRepository scaleRepository, ProductStateUseCase productStateUseCase) {
    super(model);
    this.scaleManager = scaleManager;
    this.schedulerProvider = schedulerProvider;
    this.scaleRepository = scaleRepository;
    this.productStateUseCase = productStateUseCase;
  }

  private void setSelectedScale(BluetoothDeviceInfo scale) {
    getViewModel().selectedScale = scale;
    render();
  }

  // Starts a scan when none is running, otherwise stops the running one
  private void onScanClicked(Object o) {
    toggleScan(scanDisposable == null || scanDisposable.isDisposed());
  }

  private void storeSelectedScale(BluetoothDeviceInfo scale, Boolean removed) {
    // Only records the scale and does not render, so the selection appears on the next render,
    // such as one caused by the repository stream.
    getViewModel().selectedScale = scale;
  }

  private Disposable observeSelection() {
    return getView().getScaleSelectionObservable()
        .subscribe(this::connectScale);
  }

  private Disposable observeScanClicks() {
    return getView().getScanClicks()
        .subscribe(this::onScanClicked);
  }

  private void connectScale(BluetoothDeviceInfo scale) {
    productStateUseCase.execute(new ProductStateUseCase.Params(scale))
        .compose(PresenterTransformers.applyLoading(this))
        .doOnSuccess((Boolean removed) -> storeSelectedScale(scale, removed))
        .compose(PresenterTransformers.applyErrorHandling(this))
        .subscribe();
  }

  private void toggleScan(boolean toggle) {

    // Any running scan is disposed first, so starting a scan replaces the old subscription instead
    // of running two.
    if (scanDisposable != null && !scanDisposable.isDisposed()) {
      scanDisposable.dispose();
    }

    if (toggle) {
      getViewModel().refreshScales();
      scanDisposable = scaleManager.itemStream()
          .observeOn(schedulerProvider.ui())
          .doOnSubscribe(this::onScanStart)
          .subscribe(this::onScaleFound, this::onScanError, this::onScanComplete);
    } else {
      // A disposed scan gets no onComplete, so loading is cleared here.
      getViewModel().loading = false;
      render();
    }
  }

  private Disposable observeSelectedScale() {
    return scaleRepository.execute(null)
        .subscribe(this::setSelectedScale);
  }

  private void onScanStart(Disposable disposable) {
    getViewModel().loading = true;
    render();
  }

  private void onScaleFound(BluetoothDeviceInfo scale) {
    getViewModel().loading = true;
    getViewModel().addScale(scale);
    render();
  }

  private void onScanError(Throwable e) {
    e.printStackTrace();
    getViewModel().error = e;
    getViewModel().loading = false;
    render();
  }

  private void onScanComplete() {
    getViewModel().loading = false;
    render();
  }

  @Override
  protected void bindIntents() {
    addDisposables(observeScanClicks(), observeSelection(), observeSelectedScale());
  }
}
