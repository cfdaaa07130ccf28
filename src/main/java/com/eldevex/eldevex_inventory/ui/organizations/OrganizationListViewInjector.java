/*
 * Stores the Lazy presenter on the view; the presenter itself is not built until it is first
 * requested.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import dagger.Lazy;

public final class OrganizationListViewInjector {
  public static void injectPresenter(OrganizationListView target,
      Lazy<OrganizationListPresenter> presenterProvider) {
    target.presenterProvider = presenterProvider;
  }
}
