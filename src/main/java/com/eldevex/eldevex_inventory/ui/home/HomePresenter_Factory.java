package com.eldevex.eldevex_inventory.ui.home;

import usecase.HomeRouter;

import threading.HomeInteractor;
import threading.AppScheduler;

import dependency.InstanceFactory;

import app.contracts.SessionManager;

import provision.DependencyProvider;

import settings.SettingsContract;

/**
 * Every get() builds a new HomePresenter with one instance from each provider.
 */
public final class HomePresenter_Factory implements InstanceFactory<HomePresenter> {
  private final DependencyProvider<HomeViewState> viewStateProvider;

  private final DependencyProvider<HomeInteractor> interactorProvider;

  /**
   * Despite its name, this provider supplies the AppScheduler, which the presenter stores as
   * scheduler.
   */
  private final DependencyProvider<AppScheduler> navigatorProvider;

  private final DependencyProvider<SettingsContract> sessionProvider;

  private final DependencyProvider<HomeRouter> routerProvider;

  /**
   * Despite its name, this provider supplies the SessionManager, which the presenter stores as
   * navigator.
   */
  private final DependencyProvider<SessionManager> schedulerProvider;

  public HomePresenter_Factory(DependencyProvider<HomeViewState> viewStateProvider,
      DependencyProvider<HomeInteractor> interactorProvider, DependencyProvider<AppScheduler> navigatorProvider,
      DependencyProvider<SettingsContract> sessionProvider, DependencyProvider<HomeRouter> routerProvider,
      DependencyProvider<SessionManager> schedulerProvider) {
    this.viewStateProvider = viewStateProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static HomePresenter_Factory create(DependencyProvider<HomeViewState> viewStateProvider,
      DependencyProvider<HomeInteractor> interactorProvider, DependencyProvider<AppScheduler> navigatorProvider,
      DependencyProvider<SettingsContract> sessionProvider, DependencyProvider<HomeRouter> routerProvider,
      DependencyProvider<SessionManager> schedulerProvider) {
    return new HomePresenter_Factory(viewStateProvider, interactorProvider, navigatorProvider, sessionProvider, routerProvider, schedulerProvider);
  }

  /**
   * viewState arrives as Object and is cast here. Any other type fails with ClassCastException.
   */
  public static HomePresenter newInstance(Object viewState, HomeInteractor interactor,
      AppScheduler navigator, SettingsContract session, HomeRouter router, SessionManager scheduler) {
    return new HomePresenter((HomeViewState) viewState, interactor, navigator, session, router, scheduler);
  }

  @Override
  public HomePresenter get() {
    // Arguments must follow the constructor order: state, interactor, scheduler, settings, router,
    // session manager.
    return newInstance(viewStateProvider.get(), interactorProvider.get(), navigatorProvider.get(), sessionProvider.get(), routerProvider.get(), schedulerProvider.get());
  }
}
