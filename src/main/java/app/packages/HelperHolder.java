/*
 * Lazily creates one PackageManagerWrapper on the first request and returns that same object
 * afterwards; later calls ignore their context argument.
 */
package app.packages;

import android.content.Context;

// Holds a single PackageManagerWrapper bound to the application context
public class HelperHolder {

    private static HelperHolder instance = new HelperHolder();
    private PackageManagerWrapper helper = null;

    public static PackageManagerWrapper getHelper(Context context)
    {
        return instance.createHelper(context);
    }

    /**
     * Synchronized so that two threads making the first call at once cannot each build a wrapper.
     */
    private final synchronized PackageManagerWrapper createHelper(Context context)
    {
        if (helper == null) {
            Context appctx = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
            helper = new PackageManagerWrapper(appctx);
        }
        return helper;
    }
}
