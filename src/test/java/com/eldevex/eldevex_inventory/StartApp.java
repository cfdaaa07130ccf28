/*
 * Starts the manifest's launcher activity, waits for loading to end, draws its window into a
 * bitmap saved as target/start.png, and prints the visible texts. When the start.login system
 * property is set as name:password, it first starts a local InventoryServer, logs in through the
 * login screen, and closes that activity, so the second launch finds the stored session. The
 * server, if started, is stopped at the end.
 */
package com.eldevex.eldevex_inventory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import server.InventoryServer;

/**
 * The start command (README): starts the launcher activity of the manifest, saves a PNG of its
 * window as target/start.png and prints the texts on the screen. With -Dstart.login=user:password
 * it first logs in against the server stand-in, so the start finds a stored session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String login = System.getProperty("start.login");
        InventoryServer server = null;
        if (login != null) {
            server = AppDriver.startServer();
            AppDriver.useServer(server.getUrl());
            ActivityController<? extends Activity> controller = launcher();
            Activity first = controller.get();
            ((EditText) first.findViewById(R.id.login_login_edit_text)).setText(login.split(":")[0]);
            ((EditText) first.findViewById(R.id.login_password_edit_text)).setText(login.split(":")[1]);
            AppDriver.click(first.findViewById(R.id.login_submit_button));
            // Done once account data is stored and the loading view is no longer visible.
            AppDriver.await(() -> AppDriver.settings().getAccountData() != null
                    && first.findViewById(R.id.home_loading_view).getVisibility() != View.VISIBLE);
            // The app is closed; its next start finds the stored session.
            first.finish();
            // Runs the rest of the lifecycle, so the first activity is gone before the second
            // launch.
            controller.pause().stop().destroy();
        }
        Activity activity = launcher().get();
        AppDriver.await(() -> activity.findViewById(R.id.home_loading_view).getVisibility() != View.VISIBLE);
        View window = activity.getWindow().getDecorView();
        // The window has its size from setup. GraphicsMode NATIVE lets draw render real pixels
        // into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target if it is missing.
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        System.out.print(AppDriver.texts(window));
        // Only the run with a login started a server.
        if (server != null) {
            server.stop();
        }
    }

    private static ActivityController<? extends Activity> launcher() throws Exception {
        // Resolves the launcher activity from the manifest rather than naming a class, so the
        // start follows whatever the manifest declares.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Loads the class by name so buildActivity can create it with the same launch intent.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        AppDriver.idle();
        return controller;
    }
}
