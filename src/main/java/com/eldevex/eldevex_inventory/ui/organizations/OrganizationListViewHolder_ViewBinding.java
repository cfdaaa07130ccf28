/*
 * Binds the row's label TextView to the holder and clears it on unbind. Lookup fails with an
 * exception if the layout lacks the label id, and a second unbind throws because target is already
 * null.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class OrganizationListViewHolder_ViewBinding implements Unbinder {
  private OrganizationListViewHolder target;

  public OrganizationListViewHolder_ViewBinding(OrganizationListViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    OrganizationListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
