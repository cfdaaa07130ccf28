/*
 * Stores the Lazy presenter in HomeView's package-private field, which getPresenter later
 * resolves.
 */
package com.eldevex.eldevex_inventory.ui.home;

import dagger.Lazy;

public final class HomeView_MembersInjector {
  public static void injectPresenter(HomeView instance, Lazy<HomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
