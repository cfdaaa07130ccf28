/*
 * Drives the product state panel. On each init event from the view it reads the scale mode from
 * the loader into the view model, and on each dismiss event it clears visible and re-renders. Both
 * subscriptions are made in bindIntents and handed to addDisposables.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager;

import domain.ProductStateLoader;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;

public class ProductStatePresenter<V extends ProductStateManagerView<V, VM>, VM extends ProductStateViewModel> extends BasePresenter<V, VM> {

  private final ProductStateLoader stateSource;

  public ProductStatePresenter(VM viewModel, ProductStateLoader stateSource) {
    super(viewModel);
    this.stateSource = stateSource;
  }

  // Reads whether the scale variant of the product state view is used
  private void loadState() {
    // Passes null as parameters, and setScaleMode does not render, so a new mode shows on the next
    // render.
    stateSource.execute(null)
        .subscribe(this::setScaleMode);
  }

  private void setScaleMode(Boolean m) {
    this.getViewModel().scaleMode = m;
  }

  private void onInitView(Object o) {
    loadState();
  }

  private void onDismissView(Object o) {
    getViewModel().visible = false;
    render();
  }


  private Disposable subscribeInitView() {
    return getView().getOnInitViewObservable().subscribe(this::onInitView);
  }

  private Disposable subscribeDismissView() {
    return getView().getOnDismissProductStateViewObservable().subscribe(this::onDismissView);
  }

  @Override
  protected void bindIntents() {
    addDisposables(
        subscribeDismissView(),
        subscribeInitView()
    );
  }
}
