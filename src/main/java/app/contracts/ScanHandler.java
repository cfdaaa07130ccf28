package app.contracts;

import contracts.Clock;

/**
 * The scan mode provided to the screens that take scanned codes.
 */
public interface ScanHandler extends SettingsProvider, Clock {
}
