/*
 * Lets the user choose where the app connects: either one of the two radio-button server types, or
 * a typed address prefixed by the scheme picked in the spinner. The switch toggles between these
 * two modes. onReady fills the controls from the injected presenter's stored address and type, and
 * onSaveButton writes the choice back before notifying the SaveListener and dismissing. Changes
 * that code makes to the switch and radio buttons fire the same listeners as user taps, so the
 * suppressCallbacks flag is raised around them to stop the handlers from undoing each other.
 */
package com.eldevex.eldevex_inventory.ui.login.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;

import java.util.Arrays;
import java.util.List;

import account.ServerType;
import mvp.BasePresenter;
import retrofit2.Retrofit;
import contract.SettingsContract;

public class RemoteConnSettingView extends BaseMvpView<RemoteConnSettingView, RemoteConnSettingModel>
        implements Dismissible {

    /**
     * Assigned by RemoteConnSettingViewInjector during injectDependencies and read by onReady and
     * onSaveButton, so injection has to happen before either runs.
     */
    SettingsContract presenter;

    @BindView(R.id.server_type_radio_group)
    RadioGroup serverTypeRadioGroup;
    @BindView(R.id.app_button)
    RadioButton appButton;
    @BindView(R.id.demo_button)
    RadioButton demoButton;
    @BindView(R.id.server_type_spinner)
    Spinner serverTypeSpinner;
    @BindView(R.id.default_server_switch)
    Switch defaultServer;
    @BindView(R.id.server_name)
    EditText serverName;
    @BindView(R.id.server_name_container)
    ViewGroup serverNameContainer;
    /**
     * Called after a successful save, just before the view dismisses itself.
     */
    private final SaveListener saveListener;
    ArrayAdapter<String> serverTypeAdapter;
    private List<String> serverTypePrefixes;
    /**
     * While true, both onCheckedChange handlers return at once, so checks set by code do not
     * trigger further changes.
     */
    private boolean suppressCallbacks = false;

    public RemoteConnSettingView(BaseActivity context, SaveListener saveListener) {
        super(context);
        this.saveListener = saveListener;
        View.inflate(context, R.layout.view_remote_conn_settings, this);
        ButterKnife.bind(this);

        serverTypePrefixes = Arrays.asList(new String[]{"https://", "http://"});

        serverTypeAdapter = new ArrayAdapter<>(context, R.layout.view_spinner, serverTypePrefixes);
        serverTypeAdapter.setDropDownViewResource(R.layout.view_spinner);

        serverTypeSpinner.setAdapter(serverTypeAdapter);
        serverTypeSpinner.setSelection(0);
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.getComponent(getContext())
                .loginComponent()
                .inject(this);
    }

    @Override
    protected BasePresenter<RemoteConnSettingView, RemoteConnSettingModel> getPresenter() {
        return null;
    }

    @Override
    public void render(RemoteConnSettingModel state) { }

    @Override
    protected RemoteConnSettingView getView() {
        return this;
    }

    @OnClick(R.id.close_dialog_button)
    void onCloseClick() {
        dismiss();
    }

    /**
     * Switch listener: turning the switch on shows the address field, and turning it off hides the
     * field and falls back to a radio choice.
     */
    @OnCheckedChanged(R.id.default_server_switch)
    void onCheckedChange(boolean type) {
        if (suppressCallbacks) {
            return;
        }
        updateServerNameVisibility(type);
    }

    /**
     * Fires for both buttons on check and on uncheck. Any radio change by the user turns the
     * switch off, and the switch's own callback then hides the address field.
     */
    @OnCheckedChanged({R.id.demo_button , R.id.app_button})
    void onCheckedChange() {
        if (suppressCallbacks) {
            return;
        }

        defaultServer.setChecked(false);
    }

    /**
     * Saves and restores the flag instead of clearing it, so a call made while onReady is already
     * suppressing callbacks leaves them suppressed. Without suppression, clearCheck would fire the
     * radio listener, which would turn the switch back off.
     */
    private void updateServerNameVisibility(boolean isServerFieldChecked) {
        boolean currentSuppressCallbacks = suppressCallbacks;
        suppressCallbacks = true;
        if (isServerFieldChecked) {
            serverTypeRadioGroup.clearCheck();
            serverNameContainer.setVisibility(VISIBLE);
        } else {
            // Falls back to APP when neither button is checked, so type mode always shows a
            // selection after this call.
            if (!demoButton.isChecked() && !appButton.isChecked()) {
                appButton.setChecked(true);
            }
            // INVISIBLE keeps the container's space in the layout, unlike GONE.
            serverNameContainer.setVisibility(INVISIBLE);
        }
        suppressCallbacks = currentSuppressCallbacks;
    }

    @OnClick(R.id.save_button)
    void onSaveButton() {
        if (defaultServer.isChecked()) {
            String serverAddress = serverName.getText().toString();
            String fullServerAddress = serverTypePrefixes.get(serverTypeSpinner.getSelectedItemPosition()) + serverAddress;

            // An invalid address shows a toast and returns without saving, leaving the view open.
            if (!isValidUrl(fullServerAddress)) {
                Toast.makeText(getContext(), "Błędny adres serwera", Toast.LENGTH_SHORT).show();
                return;
            }

            presenter.setServerAddress(fullServerAddress);
        } else {
            // Stays null if no button is checked, and null is then passed to the presenter as it
            // is.
            ServerType type = null;

            switch (serverTypeRadioGroup.getCheckedRadioButtonId()) {
                case R.id.app_button:
                    type = ServerType.APP;
                    break;
                case R.id.demo_button:
                    type = ServerType.DEMO;
                    break;
            }

            presenter.setServerType(type);
            // Clearing the address matters because onReady treats any stored address as address
            // mode and ignores the stored type.
            presenter.setServerAddress(null);
        }
        saveListener.onSaved();
        dismiss();
    }

    // Retrofit rejects a malformed base URL while building
    private boolean isValidUrl(String serverAddress) {
        try {
            // The built instance is discarded; only whether building throws is used.
            new Retrofit.Builder().baseUrl(serverAddress).build();

            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    protected void onReady(boolean forceUpdate) {
        // A stored address takes precedence over a stored type.
        String storedServerName = presenter.getServerAddress();
        ServerType storedServerType = presenter.getServerType();

        if (storedServerName != null) {
            if (storedServerName.contains(serverTypePrefixes.get(0))) {
                serverTypeSpinner.setSelection(0);
            } else {
                serverTypeSpinner.setSelection(1);
            }
            storedServerName = storedServerName
                    .replace(serverTypePrefixes.get(0), "")
                    .replace(serverTypePrefixes.get(1), "");

            // Forces the address branch below even if a type was also saved.
            storedServerType = null;
        }


        // Raised for the whole restore so the setChecked and clearCheck calls below do not run the
        // handlers.
        suppressCallbacks = true;
        if (storedServerType == null) {
            serverTypeRadioGroup.clearCheck();
            serverName.setText(storedServerName);
            defaultServer.setChecked(true);

            updateServerNameVisibility(true);
        } else {
            switch (storedServerType) {
                case APP:
                    appButton.setChecked(true);
                    break;
                case DEMO:
                    demoButton.setChecked(true);
                    break;
            }
            defaultServer.setChecked(false);
            updateServerNameVisibility(false);
        }
        onCheckedChange(defaultServer.isChecked());
        // Lowered only now, so later user taps reach the handlers.
        suppressCallbacks = false;
    }

    /**
     * Callback to the owner of this view, invoked once per successful save.
     */
    public interface SaveListener {
        void onSaved();
    }
}
