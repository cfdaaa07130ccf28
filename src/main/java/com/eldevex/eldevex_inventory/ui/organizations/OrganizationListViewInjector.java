package com.eldevex.eldevex_inventory.ui.organizations;

/**
 * Sets the provider that the view queries on each getPresenter call.
 */
public final class OrganizationListViewInjector {
  public static void injectPresenter(OrganizationListView target,
      H3.a_2<OrganizationListPresenter> presenterProvider) {
    target.presenterProvider = presenterProvider;
  }
}
