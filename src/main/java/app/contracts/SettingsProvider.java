package app.contracts;

/**
 * The scan mode under the name the counting screen uses.
 */
public interface SettingsProvider extends ResourceProvider {
}
