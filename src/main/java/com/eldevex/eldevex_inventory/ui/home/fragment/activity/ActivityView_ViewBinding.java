/*
 * ButterKnife binding that assigns ActivityView's recycler view by id and clears it once on
 * unbind.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

import butterknife.internal.Utils;

public class ActivityView_ViewBinding implements Unbinder {
  private ActivityView target;

  public ActivityView_ViewBinding(ActivityView target, View source) {
    this.target = target;

    // Throws if the recycler id is absent from source or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_activity_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityView target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
