/*
 * ButterKnife binding that assigns a row's title and date text views by id, and clears them once
 * on unbind.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

import butterknife.internal.Utils;

public class ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityViewHolder target;

  public ActivityViewHolder_ViewBinding(ActivityViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or refers to a view that is not a
    // TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.home_activity_title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.home_activity_date_text_view, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
  }
}
