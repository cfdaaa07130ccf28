package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import injection.InstanceSupplier;

public final class ActivityView_MembersInjector {
  public static void injectPresenter(ActivityView instance,
      InstanceSupplier<ActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
