/*
 * RecyclerView adapter for found Bluetooth scales. The view hands it the list and DiffUtil result
 * through submitScales and the selection through selectScale, and row taps are published as the
 * row's scale on a subject the view exposes.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import scale.BluetoothDeviceInfo;

class ScaleAdapter extends RecyclerView.Adapter<ScaleViewHolder> {

  private BluetoothDeviceInfo selectedScale;
  private List<BluetoothDeviceInfo> scales = Collections.emptyList();
  private final Subject<BluetoothDeviceInfo> selectionSubject = PublishSubject.create();

  private void onScaleClicked(ScaleViewHolder target, View view) {
    selectionSubject.onNext(target.getScale());
  }

  Observable<BluetoothDeviceInfo> getSelectionObservable() {
    return selectionSubject.hide();
  }

  @Override
  public void onBindViewHolder(ScaleViewHolder holder, int position) {
    BluetoothDeviceInfo model = scales.get(position);
    // A row counts as selected when its address equals the selected scale's address, so a new
    // object for the same scale still matches.
    holder.bind(model, selectedScale != null && model.getAddress().equals(selectedScale.getAddress()));
  }

  @Override
  public ScaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ScaleViewHolder holder = new ScaleViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131492984, parent, false));
    // The scale is read from the holder at click time, so a recycled holder reports the scale it
    // was last bound to.
    holder.itemView.setOnClickListener(view -> onScaleClicked(holder, view));
    return holder;
  }

  void submitScales(List<BluetoothDeviceInfo> scales, DiffUtil.DiffResult diffResult) {

    // The same instance means nothing changed; the view model replaces its list on every change,
    // so this stops an old diff from being dispatched on each render.
    if (this.scales == scales) {
      return;
    }

    this.scales = scales;

    if (diffResult != null) {
      diffResult.dispatchUpdatesTo(this);
    }

  }

  void selectScale(BluetoothDeviceInfo scale) {
    if (this.selectedScale != scale) {
      this.selectedScale = scale;
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return scales.size();
  }
}
