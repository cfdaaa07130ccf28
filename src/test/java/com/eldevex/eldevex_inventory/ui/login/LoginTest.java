/*
 * Covers login through HomeActivity: a stored session that skips the login screen, field
 * validation, a wrong password, an unreachable server, a successful login, leaving during a
 * pending login, and the server-settings dialog. Before each test, useServer points the app at the
 * class's server, and a test changes the address only where it needs another endpoint. The helpers
 * enter, field and tap all read the activity field, so a test must launch and set it before using
 * them.
 */
package com.eldevex.eldevex_inventory.ui.login;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.launch;
import static com.eldevex.eldevex_inventory.AppDriver.settings;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.login.dialog.RemoteConnSettingView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import org.junit.AfterClass;
import org.robolectric.android.controller.ActivityController;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.ServerType;
import io.reactivex.plugins.RxJavaPlugins;
import app.remote.RemoteQueryDao;
import login.LoginCredentials;
import login.LoginRequest;
import okhttp3.OkHttpClient;
import server.InventoryServer;

/**
 * L1-L3 through HomeActivity, with the server stand-in reached through the server-address setting.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static InventoryServer server;
    /**
     * Set by each test that launches; the helpers use whatever activity was stored last.
     */
    private HomeActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void useServer() {
        AppDriver.useServer(server.getUrl());
    }

    /**
     * Fills the login and password fields of the current activity without submitting.
     */
    private void enter(String login, String password) {
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText(login);
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText(password);
    }

    /** A finger's tap on the middle of the view, taken by whatever the window shows there. */
    private void tap(View view) {
        // Finds the view's center in window coordinates: a view at 100, 200 that is 80 wide and 40
        // high gives 140, 220.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same moment are sent to the activity, not to the view, so whatever
        // the window shows on top at that point receives the tap. idle then runs any resulting
        // work.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void storedSessionSkipsLogin() throws Exception {
        // The session an earlier login stored.
        settings().setAccountData(new RemoteQueryDao(new OkHttpClient.Builder(), settings(), null)
                .login(new LoginRequest(new LoginCredentials("anna", "anna123"))));
        HomeActivity restarted = launch().get();
        await(() -> shown(restarted, OrganizationListView.class) != null);
        assertNull(shown(restarted, LoginView.class));
    }

    @Test
    public void logIn() {
        activity = launch().get();
        assertNotNull(shown(activity, LoginView.class));
        // Submitting with both fields empty sets an error on each.
        click(activity.findViewById(R.id.login_submit_button));
        AppDriver.idle();
        assertNotNull(field(R.id.login_login_edit_text).getError());
        assertNotNull(field(R.id.login_password_edit_text).getError());

        enter("anna", "wrong");
        activity.findViewById(R.id.login_submit_button).performClick();
        // Checked right after the click, while the request is still pending, so the progress
        // container must already be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_container).getVisibility());
        await(() -> activity.getString(R.string.error_bad_user).equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong-password toast, the form is shown again for another try.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());

        // Nothing answers on port 1 on the loopback address, so the login fails with the offline
        // toast.
        AppDriver.useServer("http://127.0.0.1:1/");
        enter("anna", "anna123");
        click(activity.findViewById(R.id.login_submit_button));
        await(() -> activity.getString(R.string.error_offline).equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.useServer(server.getUrl());
        // The address is back, and pressing Enter in the password field submits the form as well.
        field(R.id.login_password_edit_text).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shown(activity, OrganizationListView.class) != null);
        // The stored account data holds the user's email as the server returned it.
        assertEquals("anna@example.com", settings().getAccountData().getUser().getEmail());
    }

    @Test
    public void loginLeftByTheScreenEndsWithIt() throws Exception {
        // RxJava hands errors it can't deliver to this list. An empty list at the end means the
        // abandoned login reported nothing; the handler is reset in finally so later tests keep
        // the default.
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // A loopback socket on a free port that accepts the connection but never answers keeps the
        // login request waiting.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AppDriver.useServer("http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<HomeActivity> controller = launch();
            activity = controller.get();
            enter("anna", "anna123");
            click(activity.findViewById(R.id.login_submit_button));
            // accept waits at most 10 seconds for the app's connection, so a missing request fails
            // the test instead of hanging it.
            silent.setSoTimeout(10000);
            Socket call = silent.accept();

            // Home before the answer: the screen lets the call go, then the server hangs up.
            controller.pause().stop();
            call.close();
            silent.close();
            AppDriver.useServer(server.getUrl());
            // On return the form is visible and the progress hidden, and a new login against the
            // class's server goes through.
            controller.start().resume();
            AppDriver.idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.progress_container).getVisibility());

            click(activity.findViewById(R.id.login_submit_button));
            await(() -> shown(activity, OrganizationListView.class) != null);
            assertEquals(Collections.emptyList(), undelivered);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void serverSettings() {
        // A cleared address and the DEMO type give the dialog a known starting state.
        settings().setRemoteServerUrl(null);
        settings().setRemoteServerType(ServerType.DEMO);
        activity = launch().get();
        click(activity.findViewById(R.id.remote_conn_setting_button));
        RemoteConnSettingView dialog = shown(activity, RemoteConnSettingView.class);
        assertNotNull(dialog);
        // The open dialog covers the whole screen, its "Serwer" button included.
        tap(activity.findViewById(R.id.remote_conn_setting_button));
        assertNotNull(shown(activity, RemoteConnSettingView.class));
        assertTrue(((RadioButton) activity.findViewById(R.id.demo_button)).isChecked());
        assertTrue(!((Switch) activity.findViewById(R.id.default_server_switch)).isChecked());

        ((RadioButton) activity.findViewById(R.id.app_button)).setChecked(true);
        click(activity.findViewById(R.id.save_button));
        assertEquals(ServerType.APP, settings().getRemoteServerType());
        assertNull(shown(activity, RemoteConnSettingView.class));

        click(activity.findViewById(R.id.remote_conn_setting_button));
        ((Switch) activity.findViewById(R.id.default_server_switch)).setChecked(true);
        ((Spinner) activity.findViewById(R.id.server_type_spinner)).setSelection(1);
        field(R.id.server_name).setText("bad address");
        click(activity.findViewById(R.id.save_button));
        assertEquals("Błędny adres serwera", ShadowToast.getTextOfLatestToast());
        assertNotNull(shown(activity, RemoteConnSettingView.class));

        field(R.id.server_name).setText(server.getUrl().substring("http://".length()));
        click(activity.findViewById(R.id.save_button));
        assertEquals(server.getUrl(), settings().getRemoteServerUrl());
        assertNull(shown(activity, RemoteConnSettingView.class));

        // Reopening shows the stored switch state and the address without its scheme; the close
        // button shuts the dialog without saving.
        click(activity.findViewById(R.id.remote_conn_setting_button));
        assertTrue(((Switch) activity.findViewById(R.id.default_server_switch)).isChecked());
        assertEquals(server.getUrl().substring("http://".length()), field(R.id.server_name).getText().toString());
        click(activity.findViewById(R.id.close_dialog_button));
        assertNull(shown(activity, RemoteConnSettingView.class));

        // The login then goes to the stored server address and reaches the organization list.
        enter("anna", "anna123");
        click(activity.findViewById(R.id.login_submit_button));
        await(() -> shown(activity, OrganizationListView.class) != null);
    }
}
