/*
 * Binds and unbinds ScaleViewHolder's four view fields. The constructor looks each one up by id in
 * the source view with a required, type-checked lookup, and unbind sets them back to null. The
 * binding can be cleared only once.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class ScaleViewHolder_ViewBinding implements Unbinder {
  private ScaleViewHolder target;

  public ScaleViewHolder_ViewBinding(ScaleViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view has another type, and the
    // error names the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ViewGroup.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.supportedImageView = Utils.findRequiredViewAsType(source, R.id.supported_image_view, "field 'supportedImageView'", ImageView.class);
    target.macAddressTextView = Utils.findRequiredViewAsType(source, R.id.mac_address_text_view, "field 'macAddressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ScaleViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.nameTextView = null;
    target.supportedImageView = null;
    target.macAddressTextView = null;
  }
}
