/*
 * Static pass-through: injectPresenter forwards the view and its lazy presenter unchanged to
 * ActivityView_MembersInjector.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import dagger.Lazy;

/**
 * The dependency graph's name for ActivityView_MembersInjector.
 */
public final class ActivityViewInjector {
  public static void injectPresenter(ActivityView instance, Lazy<ActivityPresenter> presenterProvider) {
    ActivityView_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
