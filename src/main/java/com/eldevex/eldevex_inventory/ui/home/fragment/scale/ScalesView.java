/*
 * Scale selection screen. The constructor inflates the layout, binds views and connects the
 * RecyclerView to a ScaleAdapter, and Dagger injects a lazy presenter. The presenter listens to
 * scan clicks from the button and the search layout and to row taps from the adapter. bindModel
 * pushes the selection, list and diff into the adapter, reports any pending error once, and
 * switches the progress bar and button text with the loading flag. Some errors lead to a runtime
 * permission request instead of a message.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;

import app.error.AccountException;

import mvp.BasePresenter;

import io.reactivex.Observable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import scale.BluetoothDeviceInfo;
import com.jakewharton.rxbinding2.view.RxView;
import dagger.Lazy;

public class ScalesView extends BaseMvpView<ScalesView, ScalesViewModel> implements BaseScreen {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.scan_button)
  Button scaleButton;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.scale_search_layout)
  ViewGroup scaleSearchLayout;

  private final BaseActivity activity;

  private final ScalesListener listener;

  Lazy<ScalesPresenter> presenterProvider;

  private final ScaleAdapter adapter;

  // Requests the Bluetooth and location permissions that scanning needs
  private void requestBluetoothPermissions() {

    // Runtime permission checks apply only from Android 6.0 (M); below that nothing is requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      List<String> permissions = new ArrayList<>();

      // Only permissions not yet granted are collected, so when all are granted no request is
      // made.
      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.BLUETOOTH);
      }

      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
      }

      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.BLUETOOTH_ADMIN);
      }

      // Fine location is added only from Android 10 (Q), and from Android 12 (S) the scan and
      // connect permissions are added as well.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(Manifest.permission.BLUETOOTH_SCAN);
        }
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
      }

      String[] request = permissions.toArray(new String[0]);

      // An empty array is never passed to requestPermissions.
      if (request.length > 0) {
        activity.requestPermissions(request, 7777);
      }
    }
  }

  @Override
  protected void onEnabledChanged(boolean enabled) {

  }

  public interface ScalesListener {

  }

  Observable<BluetoothDeviceInfo> getScaleSelectionObservable() {
    return adapter.getSelectionObservable();
  }

  Observable<Object> getScanClicks() {
    // Clicks on either view join one stream, so both trigger the same scan toggle.
    return RxView.clicks(scaleButton)
        .mergeWith(RxView.clicks(scaleSearchLayout));
  }

  @Override
  public void bindModel(ScalesViewModel model) {

    adapter.selectScale(model.selectedScale);
    // Selection is applied before the list: selectScale refreshes every row, while submitScales
    // dispatches the diff only when the list instance changed.
    adapter.submitScales(model.scales, model.diffResult);

    if (model.error != null) {
      // Errors are matched first by type, then by message substrings; a null message skips the
      // text checks and ends in showError.
      if (model.error instanceof AccountException) {
        activity.showMessage(getString(2131820682));
      } else if (model.error.getMessage() != null && model.error.getMessage().contains("Bluetooth not available")) {
        activity.showMessage(getString(2131820619));
      } else if (model.error.getMessage() != null && model.error.getMessage().contains("Bluetooth disabled")) {
        activity.showMessage(getString(2131820618));
      } else if (model.error.getMessage() != null && (model.error.getMessage().contains("Location Permission") || model.error.getMessage().contains("permission"))) {
        requestBluetoothPermissions();
      } else {
        activity.showError(model.error);
      }
      // Clearing the error stops later renders from showing the same message again.
      model.error = null;
    }

    if (model.loading) {
      progressBar.setVisibility(View.VISIBLE);
      scaleButton.setText(getString(2131820705));
    } else {
      progressBar.setVisibility(View.GONE);
      scaleButton.setText(getString(2131820703));
    }
  }

  @Override
  protected BasePresenter<ScalesView, ScalesViewModel> getPresenter() {
    // Lazy.get creates the presenter on the first call and returns that same instance afterwards.
    return presenterProvider.get();
  }

  @Override
  protected void injectDependencies() {
    // Fills presenterProvider through the application component, so getPresenter must not run
    // before this.
    EldeVexInventoryApplication.applicationOf(activity)
        .component()
        .inject(this);
  }

  @Override
  protected ScalesView getView() {
    return this;
  }

  public ScalesView(BaseActivity activity, ScalesListener listener) {
    super(activity);
    this.activity = activity;
    this.listener = listener;
    // inflate attaches the layout to this view, and ButterKnife.bind must follow it because the
    // bound views exist only after inflation; recyclerView is used right after.
    inflate(activity, 2131492986, this);
    ButterKnife.bind(this);
    this.adapter = new ScaleAdapter();
    recyclerView.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
  }

  @Override
  protected int getTitle() {
    return 2131820683;
  }
}
