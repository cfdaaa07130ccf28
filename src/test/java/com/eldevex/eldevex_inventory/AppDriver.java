/*
 * Helpers that drive the app under Robolectric the way a user would: start a local
 * InventoryServer, store its address through SettingsStore, launch HomeActivity, tap, type scanner
 * keys, feed camera codes and read back what the screen shows. Use cases run on background threads
 * while results land on the main looper, so await keeps idling the main looper and polling a
 * condition until it holds or ten seconds pass. homeWhileTheCallWaits holds RxJava's single
 * scheduler with a latch to stage a stop and restart while a call is pending. The finders walk the
 * view tree depth-first and count only views that are shown.
 */
package com.eldevex.eldevex_inventory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import app.history.SettingsStore;
import common.ServerUrls;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import server.InventoryServer;

/**
 * Drives the app as its users start it: the server stand-in on a loopback port, reached through
 * the app's own server-address setting, and HomeActivity from the manifest.
 */
public final class AppDriver {

    /**
     * Static helpers only; never instantiated.
     */
    private AppDriver() {
    }

    /** The stand-in on a free port, serving a copy of its data file. */
    public static InventoryServer startServer() throws Exception {
        // A temp copy keeps the server's writes out of the file under stubs/, and the copy is
        // deleted when the JVM exits.
        Path data = Files.createTempFile("server", ".json");
        data.toFile().deleteOnExit();
        Files.copy(Paths.get("stubs/server/data.json"), data, StandardCopyOption.REPLACE_EXISTING);
        // Port 0 makes the server take a free port; callers read it back through getUrl.
        return InventoryServer.start(0, data);
    }

    /** Stores the custom server address, as the server settings dialog does. */
    public static void useServer(String url) {
        settings().setRemoteServerUrl(url);
    }

    public static SettingsStore settings() {
        // Builds a new store on every call. The tests rely on it reading what earlier instances
        // stored for the application.
        return new SettingsStore(RuntimeEnvironment.getApplication(), new Gson(), new ServerUrls(null, null));
    }

    public static ActivityController<HomeActivity> launch() {
        // Reset before the activity exists, so the first tap of this test is not swallowed.
        enableClicks();
        // The app delivers results on the main looper, whatever scheduler other tests installed.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // setup runs the activity through create, start, resume and visible.
        // windowFocusChanged(true) then gives its window focus, as a device does.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().windowFocusChanged(true);
        idle();
        return controller;
    }

    /** A tap: ButterKnife takes one click per frame, so the frame ends before the next tap. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * ButterKnife's click debouncing is static: a test that ended inside a frame would leave the
     * next test's clicks ignored, which a device's one main looper never does.
     */
    private static void enableClicks() {
        try {
            // Reflection is used because the flag is not public. A missing class or field fails
            // the test with an AssertionError.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One key press, as the hardware scanner's keyboard sends it. */
    public static void type(HomeActivity activity, int keyCode) {
        // Both the down and the up event go through the activity, so its key handling sees one
        // full press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** A code from the hardware scanner: its digits, then Enter. */
    public static void scan(HomeActivity activity, String code) {
        for (char key : (code + "\n").toCharArray()) {
            // Maps a digit to its key code by offset from KEYCODE_0; for example, '7' gives
            // KEYCODE_0 + 7, which is KEYCODE_7. The trailing newline becomes Enter. The code must
            // hold digits only.
            type(activity, key == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + key - '0');
        }
    }

    /** The shown camera decodes a code. */
    public static void decode(HomeActivity activity, String code) {
        // Calls decode on the shown scanner view with an EAN-13 result that holds the code, then
        // idles the main looper so the app reacts. With no scanner view shown, shown returns null
        // and this throws.
        shown(activity, ZXingScannerView.class).decode(new Result(code, null, null, BarcodeFormat.EAN_13));
        idle();
    }

    /** The navigation (back) button of a toolbar. */
    public static View navigationButton(ViewGroup toolbar) {
        // Searches the direct children only and takes the first ImageButton as the navigation
        // button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * The user starts a call while the database thread (RealmManager's scheduler) is held busy, and
     * presses Home once the call waits for it; then the thread is freed and the app comes back.
     * Returns what reached RxJava's global error handler meanwhile.
     */
    public static List<Throwable> homeWhileTheCallWaits(HomeActivity activity, Runnable call) {
        // The steps must run in this order. The latch first holds the single scheduler. The call
        // then starts and the test waits until it blocks. The activity is paused and stopped, and
        // only then is the latch released. The test waits until the call's threads are done, and
        // finally the activity is started and resumed.
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        CountDownLatch held = new CountDownLatch(1);
        try {
            // Occupies the single scheduler's thread until the latch opens, so work the call sends
            // there cannot run yet.
            Schedulers.single().scheduleDirect(() -> {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            call.run();
            // A thread in WAITING state with a SingleFromCallable frame marks the call as blocked
            // behind the held thread.
            await(() -> calls(Thread.State.WAITING));
            ActivityController<HomeActivity> controller = controller(activity);
            controller.pause().stop();
            held.countDown();
            // The activity is brought back only after no thread runs the call, so the call
            // finished while the activity was stopped.
            await(() -> !calls(null));
            controller.start().resume();
            idle();
        } finally {
            // Restores default error handling even when a wait times out.
            RxJavaPlugins.setErrorHandler(null);
        }
        return undelivered;
    }

    /** The controller that drives the activity's lifecycle, as the system does. */
    public static ActivityController<HomeActivity> controller(HomeActivity activity) {
        // The shadow keeps the controller in a private field, so it is read by reflection.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** Whether a use case's call runs on a thread (in the given state, or any). */
    private static boolean calls(Thread.State state) {
        // Matches threads that have a stack frame whose class name ends in .SingleFromCallable. A
        // null state accepts a thread in any state.
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> (state == null || thread.getKey().getState() == state)
                && Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().endsWith(".SingleFromCallable")));
    }

    public static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for half a second, long enough for a call that should not come. */
    public static void settle() {
        // The condition ignores the app, so await just keeps idling the looper for 500 ms and
        // fails nothing sooner.
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
    }

    /** Runs the main looper until the condition holds; the use cases work on background threads. */
    public static void await(BooleanSupplier condition) {
        // Ten-second limit. The looper is idled before every check, so work that background
        // threads posted is run before the condition is read.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view of the given class that the activity shows, or null. */
    public static <V extends View> V shown(HomeActivity activity, Class<V> viewClass) {
        return find(activity.getWindow().getDecorView(), viewClass);
    }

    private static <V extends View> V find(View view, Class<V> viewClass) {
        // Depth-first, returning the first shown match. A matching view that is not shown is
        // skipped, but its children are still searched.
        if (viewClass.isInstance(view) && view.isShown()) {
            return viewClass.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), viewClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not shown hides its whole subtree, so nothing below it is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped, so every line holds one text.
            if (text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
