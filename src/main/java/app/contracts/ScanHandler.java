package app.contracts;

import contracts.ScanMode;

/**
 * The scan mode provided to the screens that take scanned codes.
 */
public interface ScanHandler extends SettingsProvider, ScanMode {
}
