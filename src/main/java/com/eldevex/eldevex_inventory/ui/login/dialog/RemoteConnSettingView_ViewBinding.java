/*
 * Connects a RemoteConnSettingView to its inflated layout with ButterKnife. The constructor looks
 * up each required view by id, casts it, stores it in the target's fields and attaches listeners
 * that forward to the view's handler methods; unbind undoes all of it. The switch forwards its new
 * checked state, the two radio buttons forward to the parameterless handler on any change, and the
 * close and save buttons go through debouncing click listeners. Views that get a listener are also
 * kept here so unbind can detach it.
 */
package com.eldevex.eldevex_inventory.ui.login.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;
import butterknife.internal.DebouncingOnClickListener;

public class RemoteConnSettingView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RemoteConnSettingView target;

  private View appButtonView;

  private View demoButtonView;

  private View saveButtonView;

  private View closeButtonView;

  private View defaultServerView;

  public RemoteConnSettingView_ViewBinding(final RemoteConnSettingView target, View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception naming the field when the id is missing from the layout or
    // belongs to a view of another type.
    target.serverName = Utils.findRequiredViewAsType(source, R.id.server_name, "field 'serverName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.default_server_switch, "field 'defaultServer' and method 'onCheckedChange'");
    target.defaultServer = Utils.castView(view, R.id.default_server_switch, "field 'defaultServer'", Switch.class);
    defaultServerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Passes the switch's new state, so onCheckedChange(boolean) receives true when the
          // switch is turned on.
          target.onCheckedChange(p1);
        }
      });
    target.serverNameContainer = Utils.findRequiredViewAsType(source, R.id.server_name_container, "field 'serverNameContainer'", ViewGroup.class);
    target.serverTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.server_type_radio_group, "field 'serverTypeRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.app_button, "field 'appButton' and method 'onCheckedChange'");
    target.appButton = Utils.castView(view, R.id.app_button, "field 'appButton'", RadioButton.class);
    appButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // The checked flag is dropped, so the handler runs the same way for check and uncheck.
          target.onCheckedChange();
        }
      });
    view = Utils.findRequiredView(source, R.id.demo_button, "field 'demoButton' and method 'onCheckedChange'");
    target.demoButton = Utils.castView(view, R.id.demo_button, "field 'demoButton'", RadioButton.class);
    demoButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChange();
        }
      });
    target.serverTypeSpinner = Utils.findRequiredViewAsType(source, R.id.server_type_spinner, "field 'serverTypeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.close_dialog_button, "method 'onCloseClick'");
    closeButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onSaveButton'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButton();
      }
    });
  }

  /**
   * Can run only once; a second call throws. After it runs, no bound view forwards events to the
   * target.
   */
  @Override
  public void unbind() {
    RemoteConnSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then each kept view loses its listener; the casts below match the
    // CompoundButton listeners set in the constructor.
    target.serverName = null;
    target.defaultServer = null;
    target.serverNameContainer = null;
    target.serverTypeRadioGroup = null;
    target.appButton = null;
    target.demoButton = null;
    target.serverTypeSpinner = null;

    ((CompoundButton) defaultServerView).setOnCheckedChangeListener(null);
    defaultServerView = null;
    ((CompoundButton) appButtonView).setOnCheckedChangeListener(null);
    appButtonView = null;
    ((CompoundButton) demoButtonView).setOnCheckedChangeListener(null);
    demoButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
