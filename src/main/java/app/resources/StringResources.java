/*
 * Exposes the app_name string resource id as a constant assigned once in a static initializer.
 */
package app.resources;

import com.eldevex.eldevex_inventory.R;

public final class StringResources {

    public static final int stringResourceId;

    static {
        int id = R.string.app_name;
        stringResourceId = id;
    }

}
