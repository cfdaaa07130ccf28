/*
 * Application base that registers a lifecycle callback object and uses it to expose the activity
 * the lifecycle last reported, narrowed to BaseActivity. The tracker sets its activity on create,
 * start and resume, clears it on any pause and on stop of that same activity, and counts starts
 * minus stops. getCurrentActivity returns null if no such activity is held or it is not a
 * BaseActivity.
 */
package app.attr;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import androidx.annotation.Nullable;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;

public abstract class BaseApplication extends Application {

    /**
     * Created with the application, but it receives no callbacks until onCreate registers it.
     */
    private final LifecycleTracker tracker = new LifecycleTracker();

    @Nullable
    public BaseActivity getCurrentActivity() {
        // Read once into a local so the type check and the cast use the same reference.
        final Activity activity = tracker.activity;
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only activities whose lifecycle events arrive after this call are tracked.
        registerActivityLifecycleCallbacks(tracker);
    }

    // Tracks the activity currently in the foreground and counts started activities.
    public class LifecycleTracker implements ActivityLifecycleCallbacks {

        private Activity activity;
        /**
         * Rises on start and falls on stop, e.g. start A (1), start B (2), stop A (1).
         */
        private int startedCount = 0;

        @Override
        public void onActivityPreCreated(@androidx.annotation.NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
            Log.d("AppLifecycleTracker", startedCount + ", onActivityPreCreated: " + activity);
        }

        @Override
        public void onActivityCreated(@androidx.annotation.NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            Log.d("AppLifecycleTracker", startedCount + ", onActivityCreated: " + activity);
            this.activity = activity;
        }

        @Override
        public void onActivityStarted(@androidx.annotation.NonNull Activity activity) {
            Log.d("AppLifecycleTracker", startedCount + ", onActivityStarted: " + activity);
            this.activity = activity;
            startedCount++;
        }

        @Override
        public void onActivityResumed(@androidx.annotation.NonNull Activity activity) {
            Log.d("AppLifecycleTracker", startedCount + ", onActivityResumed: " + activity);
            this.activity = activity;
        }

        @Override
        public void onActivityPaused(@androidx.annotation.NonNull Activity activity) {
            Log.d("AppLifecycleTracker", startedCount + ", onActivityPaused: " + activity);
            // Cleared on every pause, so between a pause and the next create, start or resume
            // there is no current activity.
            this.activity = null;
        }

        @Override
        public void onActivityStopped(@androidx.annotation.NonNull Activity activity) {
            Log.d("AppLifecycleTracker", startedCount + ", onActivityStopped: " + activity);

            // The identity check keeps a newer activity: A paused, B started and resumed, then A
            // stopped leaves B stored.
            if (this.activity != null && this.activity == activity) this.activity = null;

            startedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull Bundle outState) {
            Log.d("AppLifecycleTracker", startedCount + ", onActivitySaveInstanceState: " + activity);
        }

        @Override
        public void onActivityDestroyed(@androidx.annotation.NonNull Activity activity) {
            Log.e("AppLifecycleTracker", startedCount + ", onActivityDestroyed: " + activity);
        }
    }

}
