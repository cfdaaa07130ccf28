/*
 * Decides whether a scan skips the product-state panel: isQuickAddOn joins the database's scale
 * flag with a stored setting and keeps no state of its own.
 */
package app.inventory;

import app.contracts.ScanHandler;
import app.domain.Database;
import app.domain.SettingsRepository;
import app.settings.SettingKey;

/**
 * A scanned code is counted at once (a reading of 1) when quick add is switched on and the draft
 * is not weighed; otherwise the product-state panel opens for it.
 */
public class QuickAddScanHandler implements ScanHandler {
    private final Database database;
    private final SettingsRepository settings;

    public QuickAddScanHandler(Database database, SettingsRepository settings) {
        this.database = database;
        this.settings = settings;
    }

    @Override
    public boolean isQuickAddOn() {
        // Short-circuits: while the draft is weighed the setting is never read and the result is
        // false.
        return !database.isScalesSelected() && settings.getBoolean(SettingKey.AUTO_ADD_PRODUCT_STATE);
    }
}
