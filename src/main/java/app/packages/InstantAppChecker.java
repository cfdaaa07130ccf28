package app.packages;

import android.content.Context;

import app.util.ApiLevels;

public class InstantAppChecker {

    private static Context cachedContext;
    private static Boolean cachedResult;

    /**
     * Synchronized so cachedContext and cachedResult are always read and written together.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        final Context appContext = context.getApplicationContext();
        // Cache hits only for the same application context instance; any other context recomputes
        // the result.
        if(cachedContext != null && cachedResult != null && cachedContext == appContext) {
            return cachedResult;
        }

        // Clear the cached result before computing it again
        cachedResult = null;
        // When isAtLeastO holds, the platform answers directly; otherwise the presence of the
        // runtime class is probed.
        if (ApiLevels.isAtLeastO()) {
            cachedResult = appContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Test whether we can find this special class
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = true; // It exists, so we must be in an Instant App
            } catch (ClassNotFoundException e) {
                cachedResult = false; // It does not exist, so we are not in an Instant App
            }
        }

        // Stored only after cachedResult is set, so a matching context always has a result.
        cachedContext = appContext;
        return cachedResult;
    }

}
