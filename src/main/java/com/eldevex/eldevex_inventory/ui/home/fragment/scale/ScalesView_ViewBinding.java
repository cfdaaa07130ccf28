/*
 * Binds and unbinds ScalesView's recycler view, scan button, progress bar and search layout. The
 * constructor looks each one up by id with required, type-checked lookups, and unbind sets them
 * back to null.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class ScalesView_ViewBinding implements Unbinder {
  private ScalesView target;

  public ScalesView_ViewBinding(ScalesView target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails with an error that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scaleButton = Utils.findRequiredViewAsType(source, R.id.scan_button, "field 'scaleButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.scaleSearchLayout = Utils.findRequiredViewAsType(source, R.id.scale_search_layout, "field 'scaleSearchLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ScalesView target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scaleButton = null;
    target.progressBar = null;
    target.scaleSearchLayout = null;
  }
}
