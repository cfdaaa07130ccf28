/*
 * Stores the Lazy presenter into ActivityView's field, which getPresenter resolves on first use.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import dagger.Lazy;

public final class ActivityView_MembersInjector {
  public static void injectPresenter(ActivityView instance,
      Lazy<ActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
