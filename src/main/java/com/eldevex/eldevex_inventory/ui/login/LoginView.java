/*
 * Login screen view. It gives LoginPresenter the submit clicks and the current credentials, and
 * renders the published state. Rendering toggles between the progress container and the form,
 * clears the fields and tells the listener on login, or maps a failure to a field error or a
 * message. Enter or D-pad centre on the password field acts as a submit click. The settings button
 * opens a RemoteConnSettingView in its own container. Saving there rebuilds the dependency graph
 * and re-injects this view.
 */
package com.eldevex.eldevex_inventory.ui.login;

import dagger.Lazy;
import app.error.ApiException;
import error.EmptyCredentialsException;
import app.error.ErrorMessageException;
import error.MissingLoginException;
import app.error.ValidationException;
import login.LoginCredentials;
import mvp.BasePresenter;
import com.jakewharton.rxbinding2.view.RxView;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.common.base.Renderable;
import com.eldevex.eldevex_inventory.ui.login.dialog.RemoteConnSettingView;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

@SuppressLint("ViewConstructor")
public class LoginView extends BaseMvpView<LoginView, LoginState>
        implements RemoteConnSettingView.SaveListener, Renderable, Dismissible {

    @BindView(R.id.login_password_edit_text) EditText passwordEditText;
    @BindView(R.id.login_login_edit_text) EditText loginEditText;
    @BindView(R.id.login_form) ViewGroup loginForm;
    @BindView(R.id.login_submit_button) ImageButton submitButton;
    @BindView(R.id.progress_container) ViewGroup progressContainer;
    @BindView(R.id.remote_conn_container) ViewGroup remoteConnContainer;
    @BindView(R.id.progress_description_text) TextView progressTextView;
    @BindView(R.id.progress_progressBar) ProgressBar progressBar;

    /**
     * Lazy, so the presenter is not built until getPresenter first asks for it. After onSaved,
     * re-injection replaces this field with one from the reset graph.
     */
    Lazy<LoginPresenter> presenterProvider;

    private final BaseActivity activity;
    /**
     * Created on the first settings click and reused on later clicks.
     */
    private RemoteConnSettingView remoteConnView;
    private final Listener listener;

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    void showBadCredentials(){
        activity.showMessage(activity.getString(R.string.error_bad_user));
    }

    void showLoginError() {
        loginEditText.setError(activity.getString(R.string.login_field_not_empty));
    }

    void showPasswordError() {
        passwordEditText.setError(activity.getString(R.string.login_field_not_empty));
    }

    void showServerUnreachable(){
        activity.showMessage(activity.getString(R.string.error_server_not_reachable));
    }

    void setFormVisible(boolean visible) {
        loginForm.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setProgressVisible(boolean visible) {
        progressContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface Listener {
        void onLoggedIn();
    }

    @Override
    public void render(LoginState state) {
        // The progress container and the form are always shown in opposite states.
        setProgressVisible(state.loading);
        setFormVisible(!state.loading);
        // clearForm is checked first, so if a failure is also set it is not shown in this render.
        // Resetting the flag makes onLoggedIn fire once per successful result.
        if(state.clearForm) {
            passwordEditText.setText("");
            loginEditText.setText("");
            listener.onLoggedIn();
            state.clearForm = false;
        } else if(state.failure != null) {
            final Throwable failure = state.failure;
            // The order of checks decides the message. Network types come first, then message text
            // or ValidationException, then the credential-validation types. So an ApiException
            // whose message contains "Bad Request" shows bad credentials, not a password-field
            // error.
            if(failure instanceof ErrorMessageException || failure instanceof SocketTimeoutException) {
                showNetworkError();
            } else if(failure instanceof UnknownHostException){
                showServerUnreachable();
            } else if(failure.getMessage() != null && (failure.getMessage().contains("Bad User") || failure.getMessage().contains("Bad Request"))
                    || failure instanceof ValidationException) {
                showBadCredentials();
            } else if(failure instanceof EmptyCredentialsException) {
                showPasswordError();
                showLoginError();
            } else if(failure instanceof MissingLoginException) {
                showLoginError();
            } else if(failure instanceof ApiException) {
                showPasswordError();
            } else {
                // Any other failure goes to the activity's generic error display, and its stack
                // trace is printed.
                activity.showError(state.failure);
                failure.printStackTrace();
            }
            // The failure is cleared so a later render of the same state does not show it again.
            state.failure = null;
        }
    }

    /**
     * Called after connection settings are saved. The order is required: the old presenter is
     * released before the component is reset, and bind runs only after the reset, so the injected
     * presenter comes from the new graph.
     */
    @Override
    public void onSaved() {
        dropPresenter();
        EldeVexInventoryApplication.componentOf(activity).reset();
        rebind();
        initToolbar();
    }

    /**
     * Drops the presenter built on the old graph, whose server client holds the old address.
     */
    private void dropPresenter() {
        releasePresenter();
    }

    /**
     * Injects from the new graph; the new presenter listens to the form again.
     */
    private void rebind() {
        bind();
    }

    /**
     * The login screen has no toolbar of its own.
     */
    private void initToolbar() {
    }

    /**
     * The fields are read fresh on every call, so each submit sees the text as typed at that
     * moment.
     */
    LoginCredentials getLoginCredentials() {
        return new LoginCredentials(loginEditText.getText().toString(), passwordEditText.getText().toString());
    }

    @Override
    protected BasePresenter<LoginView, LoginState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.componentOf(activity).loginComponent().inject(this);
    }

    @Override
    protected LoginView getView() {
        return this;
    }

    public LoginView(BaseActivity activity, Listener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        View.inflate(activity, R.layout.login_view, this);
        ButterKnife.bind(this);
        passwordEditText.setOnKeyListener(this::onKey);
    }

    private boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down event submits, so one press of Enter produces a single click rather
        // than one for down and one for up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    // performClick goes through the button's click listener, so the submit reaches
                    // the same RxView.clicks stream as a tap.
                    submitButton.performClick();
                    return true;
            }
        }
        // Other keys are not consumed, so normal typing in the password field is unaffected.
        return false;
    }

    Observable<Object> getSubmitButtonObservable() {
        return RxView.clicks(submitButton);
    }

    /**
     * No id is given here. The binding class wires this method to remote_conn_setting_button
     * through a debouncing listener.
     */
    @OnClick
    void onSettingClick() {
        if(remoteConnView == null) {
            // The overridden dismiss also detaches the view from the container and hides the
            // container, leaving the view ready to be added again on the next click.
            remoteConnView = new RemoteConnSettingView(this.activity, this) {
                @Override
                protected void dismiss() {
                    super.dismiss();
                    remoteConnContainer.removeView(remoteConnView);
                    remoteConnContainer.setVisibility(GONE);
                }
            };
            addChildView(remoteConnView);
        }
        remoteConnContainer.setVisibility(VISIBLE);
        // Precondition: the view must be detached, which dismiss ensures, because
        // ViewGroup.addView throws when the child already has a parent.
        remoteConnContainer.addView(remoteConnView);
    }

}
