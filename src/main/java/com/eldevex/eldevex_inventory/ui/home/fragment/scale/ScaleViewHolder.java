/*
 * Row holder for one scale. bind writes the address, the name or a fallback string, a selected or
 * unselected background, and an icon shown only for auto-connect scales. It skips all work when
 * the same scale object and selection are bound again. ButterKnife fills the four view fields in
 * the constructor.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import scale.BluetoothDeviceInfo;

import text.StringUtils;

import util.ResourceUtils;
import utils.DrawableTint;

class ScaleViewHolder extends RecyclerView.ViewHolder {

  private BluetoothDeviceInfo scale;

  // Rebinds only when the scale or its selection changed
  void bind(BluetoothDeviceInfo scale, boolean selected) {

    // The scale check compares identity, so an equal but distinct instance still rebinds.
    if (this.scale != scale || this.selected != selected) {

      this.selected = selected;
      this.scale = scale;
      macAddressTextView.setText(scale.getAddress());

      if (StringUtils.isNullOrEmpty(scale.getName())) {
        // A null or empty name falls back to a fixed string.
        nameTextView.setText(itemView.getContext().getString(2131820643));
      } else {
        nameTextView.setText(scale.getName());
      }

      if (selected) {
        layout.setBackgroundColor(ResourceUtils.getColor(itemView.getContext(), R.color.scale_selected_background));
      } else {
        layout.setBackgroundColor(ResourceUtils.getColor(itemView.getContext(), R.color.scale_unselected_background));
      }


      if (scale.isAutoConnect()) {
        supportedImageView.setImageDrawable(
            DrawableTint.tint(
                ResourceUtils.getColor(itemView.getContext(), R.color.connected),
                DrawableTint.getDrawable(itemView.getContext(), 2131165307)
            )
        );
      } else {
        // Holders are reused, so the icon must be cleared here or a recycled row would keep the
        // icon of an earlier auto-connect scale.
        supportedImageView.setImageDrawable(null);
      }
    }
  }

  @BindView(R.id.supported_image_view)
  ImageView supportedImageView;

  @BindView(R.id.name_text_view)
  TextView nameTextView;

  @BindView(R.id.mac_address_text_view)
  TextView macAddressTextView;

  @BindView(R.id.layout)
  ViewGroup layout;
  private boolean selected = false;

  public BluetoothDeviceInfo getScale() {
    return scale;
  }

  ScaleViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
