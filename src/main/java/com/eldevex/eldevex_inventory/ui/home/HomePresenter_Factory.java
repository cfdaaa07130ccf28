/*
 * Dagger factory that builds HomePresenter from six providers. Each get call asks every provider
 * once and passes the values to the constructor in its parameter order: state, interactor,
 * scheduler, settings, router, session manager. Whether those values are new or shared depends on
 * the providers' scoping.
 */
package com.eldevex.eldevex_inventory.ui.home;

import usecase.HomeRouter;

import threading.HomeInteractor;
import threading.AppScheduler;

import dagger.internal.Factory;

import app.contracts.SessionManager;

import javax.inject.Provider;

import contract.SettingsContract;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeViewState> viewStateProvider;

  private final Provider<HomeInteractor> interactorProvider;

  /**
   * Despite its name, this supplies the AppScheduler that becomes the presenter's scheduler field.
   */
  private final Provider<AppScheduler> navigatorProvider;

  private final Provider<SettingsContract> sessionProvider;

  private final Provider<HomeRouter> routerProvider;

  /**
   * Despite its name, this provider supplies the SessionManager, which the presenter stores as
   * sessionManager.
   */
  private final Provider<SessionManager> schedulerProvider;

  public HomePresenter_Factory(Provider<HomeViewState> viewStateProvider,
      Provider<HomeInteractor> interactorProvider, Provider<AppScheduler> navigatorProvider,
      Provider<SettingsContract> sessionProvider, Provider<HomeRouter> routerProvider,
      Provider<SessionManager> schedulerProvider) {
    this.viewStateProvider = viewStateProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static HomePresenter_Factory create(Provider<HomeViewState> viewStateProvider,
      Provider<HomeInteractor> interactorProvider, Provider<AppScheduler> navigatorProvider,
      Provider<SettingsContract> sessionProvider, Provider<HomeRouter> routerProvider,
      Provider<SessionManager> schedulerProvider) {
    return new HomePresenter_Factory(viewStateProvider, interactorProvider, navigatorProvider, sessionProvider, routerProvider, schedulerProvider);
  }

  /**
   * The view state arrives as Object and is cast. An argument that is not a HomeViewState throws
   * ClassCastException here, before the presenter exists.
   */
  public static HomePresenter newInstance(Object viewState, HomeInteractor interactor,
      AppScheduler navigator, SettingsContract session, HomeRouter router, SessionManager scheduler) {
    return new HomePresenter((HomeViewState) viewState, interactor, navigator, session, router, scheduler);
  }

  @Override
  public HomePresenter get() {
    // Provider order must match newInstance's parameters. Swapping two providers of the same
    // declared type would compile but wire the wrong dependency.
    return newInstance(viewStateProvider.get(), interactorProvider.get(), navigatorProvider.get(), sessionProvider.get(), routerProvider.get(), schedulerProvider.get());
  }
}
