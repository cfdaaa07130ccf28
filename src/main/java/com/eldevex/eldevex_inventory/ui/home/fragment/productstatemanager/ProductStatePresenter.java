package com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager;

import domain.ProductStateLoader;

import M3.c_2;

import mvp.BasePresenter;

public class ProductStatePresenter<V extends ProductStateManagerView<V, VM>, VM extends ProductStateViewModel> extends BasePresenter<V, VM> {

  private final ProductStateLoader stateSource;

  public ProductStatePresenter(VM viewModel, ProductStateLoader stateSource) {
    super(viewModel);
    this.stateSource = stateSource;
  }

  // Reads whether the scale variant of the product state view is used
  private void loadState() {
    stateSource.execute(null)
        .F(this::setScaleMode);
  }

  /**
   * Does not render; the new mode takes effect on the next bindModel, which picks the scale or
   * standard view.
   */
  private void setScaleMode(Boolean m) {
    this.getViewModel().scaleMode = m;
  }

  private void onInitView(Object o) {
    loadState();
  }

  /**
   * Hiding the container also makes the next back press fall through to the default handling.
   */
  private void onDismissView(Object o) {
    getViewModel().visible = false;
    render();
  }


  private c_2 subscribeInitView() {
    return getView().getOnInitViewObservable().subscribe(this::onInitView);
  }

  private c_2 subscribeDismissView() {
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
