package com.eldevex.eldevex_inventory.ui.organizations;

import auth.LogoutUseCase;

import organization.GetOrganizationsUseCase;
import organization.SelectOrganizationUseCase;

import r4.a_2;

/**
 * Builds a presenter from four providers, asking each one for its dependency at the time get is
 * called.
 */
public final class OrganizationListPresenterFactory implements I3.b_2<OrganizationListPresenter> {
  private final a_2<OrganizationListState> stateProvider;

  private final a_2<LogoutUseCase> fetchOrganizationsProvider;

  private final a_2<SelectOrganizationUseCase> selectOrganizationProvider;

  private final a_2<GetOrganizationsUseCase> fetchVenuesProvider;

  /**
   * Arguments are in the order state, logout, select, fetch. The presenter constructor uses this
   * same order.
   */
  public OrganizationListPresenterFactory(a_2<OrganizationListState> stateProvider,
      a_2<LogoutUseCase> fetchOrganizationsProvider,
      a_2<SelectOrganizationUseCase> selectOrganizationProvider,
      a_2<GetOrganizationsUseCase> fetchVenuesProvider) {
    this.stateProvider = stateProvider;
    this.fetchOrganizationsProvider = fetchOrganizationsProvider;
    this.selectOrganizationProvider = selectOrganizationProvider;
    this.fetchVenuesProvider = fetchVenuesProvider;
  }

  @Override
  public OrganizationListPresenter get() {
    // Every call yields a new presenter and calls every provider again.
    return newInstance(stateProvider.get(), fetchOrganizationsProvider.get(), selectOrganizationProvider.get(), fetchVenuesProvider.get());
  }

  public static OrganizationListPresenterFactory create(
      a_2<OrganizationListState> stateProvider,
      a_2<LogoutUseCase> fetchOrganizationsProvider,
      a_2<SelectOrganizationUseCase> selectOrganizationProvider,
      a_2<GetOrganizationsUseCase> fetchVenuesProvider) {
    return new OrganizationListPresenterFactory(stateProvider, fetchOrganizationsProvider, selectOrganizationProvider, fetchVenuesProvider);
  }

  /**
   * state is typed Object and cast, so anything other than an OrganizationListState throws
   * ClassCastException.
   */
  public static OrganizationListPresenter newInstance(Object state, LogoutUseCase fetchOrganizationsUseCase,
      SelectOrganizationUseCase selectOrganizationUseCase, GetOrganizationsUseCase fetchVenuesUseCase) {
    return new OrganizationListPresenter((OrganizationListState) state, fetchOrganizationsUseCase, selectOrganizationUseCase, fetchVenuesUseCase);
  }
}
