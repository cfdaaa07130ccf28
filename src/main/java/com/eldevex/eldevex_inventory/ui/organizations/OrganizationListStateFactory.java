/*
 * Dagger factory that hands out a fresh, empty OrganizationListState on every get(). The single
 * factory instance is created lazily by the holder class the first time getInstance runs.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import dagger.internal.Factory;

public final class OrganizationListStateFactory implements Factory<OrganizationListState> {
  @Override
  public OrganizationListState get() {
    return createState();
  }

  public static OrganizationListStateFactory getInstance() {
    return OrganizationListStateFactory.SingletonHolder.INSTANCE;
  }

  public static OrganizationListState createState() {
    return new OrganizationListState();
  }

  private static final class SingletonHolder {
    private static final OrganizationListStateFactory INSTANCE = new OrganizationListStateFactory();
  }
}
