/*
 * Base view for hosts that embed a product state panel in a container they supply. bindModel picks
 * the scale or standard panel from the model's scaleMode, keeps only one of them in the container,
 * and shows or hides the container by the visible flag. Both panels are created lazily, once each,
 * and registered as sub-views. Back presses, the panel's navigate-back callback and enabled
 * changes become events on two subjects, which ProductStatePresenter subscribes to in order to
 * dismiss the panel and reload the mode.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager;

import android.view.View;
import android.view.ViewGroup;

import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.BaseProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStateView;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

public abstract class ProductStateManagerView<PV extends ProductStateManagerView<PV, PVM>, PVM extends ProductStateViewModel> extends BaseMvpView<PV, PVM> implements BaseProductStateView.ProductStateCallbacks {
  private StandardProductStateView standardProductStateView;
  private ScaleProductStateView scaleProductStateView;
  /**
   * Emits a dismissal request from onNavigateBack, or from onBackPressed while the container is
   * visible.
   */
  private final PublishSubject<Object> dismissSubject = PublishSubject.create();
  /**
   * Emits on each enabled change, and the presenter reloads the scale mode on each emission.
   */
  private final PublishSubject<Object> initSubject = PublishSubject.create();
  private final BaseActivity activity;

  private BaseProductStateView selectProductStateView(boolean scale) {
    if (scale) {
      return getScaleProductStateView();
    } else {
      return getStandardProductStateView();
    }
  }

  @Override
  protected void onEnabledChanged(boolean enabled) {
    // The emitted object carries no data, and the event fires whichever way enabled changed.
    initSubject.onNext(new Object());
  }

  @Override
  public void bindModel(PVM model) {

    View container = getProductStateViewContainer();

    if (model.visible) {

      BaseProductStateView m = selectProductStateView(model.scaleMode);

      // Only one product state view is shown in the container at a time
      if (getProductStateViewContainer().getChildCount() == 0) {
        getProductStateViewContainer().addView(m);
      } else {
        // Reference comparison: when the chosen panel is already the child it is left in place, so
        // repeated visible binds do not re-add it.
        if (getProductStateViewContainer().getChildAt(0) != m) {
          // removeAllViewsInLayout drops the other variant without requesting layout; the addView
          // that follows does request it.
          getProductStateViewContainer().removeAllViewsInLayout();
          getProductStateViewContainer().addView(m);
        }
      }
      container.setVisibility(View.VISIBLE);
      // The barcode is pushed on every visible bind, even when the panel was already shown.
      m.setBarcode(model.barcode);
    } else {
      // The child is kept while hidden, so the next visible bind reuses it if the mode has not
      // changed.
      container.setVisibility(View.GONE);
    }
  }

  /**
   * Renders the product-state part of a host's state.
   */
  @SuppressWarnings("unchecked")
  protected void renderProductState(ProductStateViewModel model) {
    // The cast is not checked here, so callers must pass the model type this view is declared
    // with.
    bindModel((PVM) model);
  }

  @Override
  public void onNavigateBack() {
    dismissSubject.onNext(new Object());
  }

  @Override
  public void onDataLoaded() {
    onProductStateDataLoaded();
  }

  // Closes the product state view first when it is shown
  @Override
  protected boolean onBackPressed() {
    // Returning true consumes the press; the presenter then sets visible to false and re-renders,
    // which hides the container.
    if (getProductStateViewContainer().getVisibility() == View.VISIBLE) {
      dismissSubject.onNext(new Object());
      return true;
    } else
      return super.onBackPressed();
  }

  /**
   * Read on every bind and back press, so the container must exist before either runs.
   */
  protected abstract ViewGroup getProductStateViewContainer();

  public ProductStateManagerView(BaseActivity activity) {
    super(activity);
    this.activity = activity;
  }

  private ScaleProductStateView getScaleProductStateView() {
    if (scaleProductStateView == null) {
      scaleProductStateView = new ScaleProductStateView(activity, this);
      // The key joins the concrete subclass name with the variant, so each host registers its
      // panel under its own key.
      registerSubView(scaleProductStateView, getClass().getName() + "_ScaleProductStateView");
    }
    return scaleProductStateView;
  }

  private StandardProductStateView getStandardProductStateView() {
    if (standardProductStateView == null) {
      standardProductStateView = new StandardProductStateView(activity, this);
      registerSubView(standardProductStateView, getClass().getName() + "_StandardProductStateView");
    }
    return standardProductStateView;
  }

  /**
   * Reached through onDataLoaded, the panel's callback, when the panel finishes loading.
   */
  protected abstract void onProductStateDataLoaded();

  /**
   * Package-private so only the presenter here subscribes; hide() stops subscribers from emitting
   * into the subject.
   */
  final Observable<Object> getOnDismissProductStateViewObservable() {
    return dismissSubject.hide();
  }

  Observable<Object> getOnInitViewObservable() {
    return initSubject.hide();
  }
}
