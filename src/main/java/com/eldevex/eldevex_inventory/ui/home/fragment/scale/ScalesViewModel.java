/*
 * Scale screen state: the found scales, the selected scale, the loading flag and the DiffUtil
 * result of the latest list change. Each change builds a new list, computes the diff from old to
 * new, then swaps the list in, which lets the adapter detect changes by reference.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import mvp.BaseViewState;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import scale.BluetoothDeviceInfo;

class ScalesViewModel extends BaseViewState {
  boolean loading;
  List<BluetoothDeviceInfo> scales = new ArrayList<>();
  BluetoothDeviceInfo selectedScale;

  private void computeDiff(List<BluetoothDeviceInfo> oldList, List<BluetoothDeviceInfo> newList) {
    diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        return oldList.size();
      }

      @Override
      public int getNewListSize() {
        return newList.size();
      }

      // Scales are identified by their address
      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getAddress().equals(newList.get(newItemPosition).getAddress());
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents are compared with BluetoothDeviceInfo.equals, so a same-address item with other
        // fields changed is redrawn.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
      }
    });
  }

  DiffUtil.DiffResult diffResult;

  void addScale(BluetoothDeviceInfo scale) {
    // contains uses equals, so an already listed scale is skipped and diffResult keeps its
    // previous value.
    if (!scales.contains(scale)) {
      List<BluetoothDeviceInfo> newList = new ArrayList<>(scales);
      newList.add(scale);
      computeDiff(scales, newList);
      scales = newList;
    }
  }

  void refreshScales() {
    List<BluetoothDeviceInfo> newList = new ArrayList<>();
    computeDiff(scales, newList);
    scales = newList;
  }
}
