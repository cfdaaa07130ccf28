/*
 * ButterKnife binding for HomeView. The constructor looks up four required views in source by id
 * and assigns them to the view's fields. unbind clears those fields and drops the target, and it
 * may be called only once.
 */
package com.eldevex.eldevex_inventory.ui.home;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.eldevex.eldevex_inventory.R;

public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type. The
    // field name in the message identifies which binding failed.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.home_drawer_nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
  }
}
