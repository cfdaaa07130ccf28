/*
 * Connects an OrganizationListView to its layout. It finds the recycler, the settings button and
 * the swipe layout by id and stores them in the view's fields. Settings clicks go through a
 * debouncing listener to onVenueSettingsClick with the tapped view, which becomes the popup's
 * anchor. unbind clears the fields and the click listener and may be called once; a second call
 * throws.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;
import butterknife.internal.DebouncingOnClickListener;

public class OrganizationListView_ViewBinding implements Unbinder {
  private OrganizationListView target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View settingsButtonView;

  public OrganizationListView_ViewBinding(final OrganizationListView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.settings_image_button, "field 'settingsImageButton' and method 'onVenueSettingsClick'");
    target.settingsImageButton = Utils.castView(view, R.id.settings_image_button, "field 'settingsImageButton'", ImageButton.class);
    settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVenueSettingsClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrganizationListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.settingsImageButton = null;
    target.swipeRefreshLayout = null;

    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
  }
}
