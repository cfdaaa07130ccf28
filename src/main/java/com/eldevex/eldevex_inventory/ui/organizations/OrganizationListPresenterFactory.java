/*
 * Dagger factory that builds an OrganizationListPresenter from four providers. get() asks each
 * provider for a value on every call, so each call constructs a new presenter. create wraps the
 * providers, and newInstance does the construction without Dagger. The provider named
 * fetchOrganizationsProvider supplies the LogoutUseCase, and arguments are passed in the presenter
 * constructor's order: state, logout, select, then get organizations.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import auth.LogoutUseCase;

import organization.GetOrganizationsUseCase;
import organization.SelectOrganizationUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrganizationListPresenterFactory implements Factory<OrganizationListPresenter> {
  private final Provider<OrganizationListState> stateProvider;

  private final Provider<LogoutUseCase> fetchOrganizationsProvider;

  private final Provider<SelectOrganizationUseCase> selectOrganizationProvider;

  private final Provider<GetOrganizationsUseCase> fetchVenuesProvider;

  public OrganizationListPresenterFactory(Provider<OrganizationListState> stateProvider,
      Provider<LogoutUseCase> fetchOrganizationsProvider,
      Provider<SelectOrganizationUseCase> selectOrganizationProvider,
      Provider<GetOrganizationsUseCase> fetchVenuesProvider) {
    this.stateProvider = stateProvider;
    this.fetchOrganizationsProvider = fetchOrganizationsProvider;
    this.selectOrganizationProvider = selectOrganizationProvider;
    this.fetchVenuesProvider = fetchVenuesProvider;
  }

  @Override
  public OrganizationListPresenter get() {
    return newInstance(stateProvider.get(), fetchOrganizationsProvider.get(), selectOrganizationProvider.get(), fetchVenuesProvider.get());
  }

  public static OrganizationListPresenterFactory create(
      Provider<OrganizationListState> stateProvider,
      Provider<LogoutUseCase> fetchOrganizationsProvider,
      Provider<SelectOrganizationUseCase> selectOrganizationProvider,
      Provider<GetOrganizationsUseCase> fetchVenuesProvider) {
    return new OrganizationListPresenterFactory(stateProvider, fetchOrganizationsProvider, selectOrganizationProvider, fetchVenuesProvider);
  }

  /**
   * state is typed Object, which lets callers outside the package pass the package-private
   * OrganizationListState; any other type fails the cast with a ClassCastException.
   */
  public static OrganizationListPresenter newInstance(Object state, LogoutUseCase fetchOrganizationsUseCase,
      SelectOrganizationUseCase selectOrganizationUseCase, GetOrganizationsUseCase fetchVenuesUseCase) {
    return new OrganizationListPresenter((OrganizationListState) state, fetchOrganizationsUseCase, selectOrganizationUseCase, fetchVenuesUseCase);
  }
}
