/*
 * Finds eight views by id and assigns them to LoginView's fields. It also attaches a debouncing
 * click listener that calls onSettingClick when the settings button is pressed. unbind nulls those
 * fields, removes the listener and drops the stored button reference, and it throws if called
 * twice.
 */
package com.eldevex.eldevex_inventory.ui.login;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * The settings button is held only here, not in LoginView, so that unbind can detach its
   * listener.
   */
  private View settingClickView;

  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_description_text, "field 'progressTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_edit_text, "field 'passwordEditText'", EditText.class);
    target.loginEditText = Utils.findRequiredViewAsType(source, R.id.login_login_edit_text, "field 'loginEditText'", EditText.class);
    target.loginForm = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'loginForm'", ViewGroup.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.login_submit_button, "field 'submitButton'", ImageButton.class);
    target.remoteConnContainer = Utils.findRequiredViewAsType(source, R.id.remote_conn_container, "field 'remoteConnContainer'", ViewGroup.class);
    // A missing view makes this lookup throw. The quoted text names the method in that exception's
    // message.
    settingClickView = Utils.findRequiredView(source, R.id.remote_conn_setting_button, "method 'onSettingClick'");
    // A debouncing listener ignores a click that arrives before it re-enables itself after the
    // previous one, so rapid taps call onSettingClick once.
    settingClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTextView = null;
    target.progressBar = null;
    target.progressContainer = null;
    target.passwordEditText = null;
    target.loginEditText = null;
    target.loginForm = null;
    target.submitButton = null;
    target.remoteConnContainer = null;

    // Removing the listener stops the button from calling the old target after unbind.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
  }
}
