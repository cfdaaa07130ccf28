/*
 * Dagger factory that builds ActivityPresenter from a view-state provider and an interactor
 * provider. Both providers are queried on each get.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import activitylog.ActivityInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<ActivityViewState> viewStateProvider;

  private final Provider<ActivityInteractor> interactorProvider;

  public ActivityPresenter_Factory(Provider<ActivityViewState> viewStateProvider,
      Provider<ActivityInteractor> interactorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ActivityPresenter_Factory create(Provider<ActivityViewState> viewStateProvider,
      Provider<ActivityInteractor> interactorProvider) {
    return new ActivityPresenter_Factory(viewStateProvider, interactorProvider);
  }

  /**
   * The view state is typed Object and cast, so a value of another type fails with
   * ClassCastException.
   */
  public static ActivityPresenter newInstance(Object viewState,
      ActivityInteractor interactor) {
    return new ActivityPresenter((ActivityViewState) viewState, interactor);
  }

  @Override
  public ActivityPresenter get() {
    // Each call pulls from both providers once; whether the state is fresh depends on their
    // scoping.
    return newInstance(viewStateProvider.get(), interactorProvider.get());
  }
}
