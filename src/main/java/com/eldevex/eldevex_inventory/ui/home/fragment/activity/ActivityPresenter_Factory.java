package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import activitylog.ActivityInteractor;

import dependency.InstanceFactory;

import provision.DependencyProvider;

/**
 * Each get() creates a new ActivityPresenter. Whether the view state is shared depends on how its
 * provider is scoped.
 */
public final class ActivityPresenter_Factory implements InstanceFactory<ActivityPresenter> {
  private final DependencyProvider<ActivityViewState> viewStateProvider;

  private final DependencyProvider<ActivityInteractor> interactorProvider;

  public ActivityPresenter_Factory(DependencyProvider<ActivityViewState> viewStateProvider,
      DependencyProvider<ActivityInteractor> interactorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ActivityPresenter_Factory create(DependencyProvider<ActivityViewState> viewStateProvider,
      DependencyProvider<ActivityInteractor> interactorProvider) {
    return new ActivityPresenter_Factory(viewStateProvider, interactorProvider);
  }

  /**
   * viewState arrives as Object and is cast here. A wrong type fails with ClassCastException.
   */
  public static ActivityPresenter newInstance(Object viewState,
      ActivityInteractor interactor) {
    return new ActivityPresenter((ActivityViewState) viewState, interactor);
  }

  @Override
  public ActivityPresenter get() {
    return newInstance(viewStateProvider.get(), interactorProvider.get());
  }
}
