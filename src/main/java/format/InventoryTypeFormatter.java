/*
 * Maps a draft's type to a localized label.
 */
package format;

import android.content.Context;

import app.model.DetailRecord;

import com.eldevex.eldevex_inventory.R;

/**
 * The label of a draft's type: counted on the device or weighed on the scale.
 */
public final class InventoryTypeFormatter {

    private InventoryTypeFormatter() {
    }

    public static String format(Context context, DetailRecord type) {
        if (type == null) {
            return "";
        }
        // Only SCALES gets the scales label; every other non-null type gets the mobile label.
        return context.getString(type == DetailRecord.SCALES ? R.string.inventory_type_scales : R.string.inventory_type_mobile);
    }
}
