package contracts;

import app.contracts.ResourceProvider;

/**
 * The scan mode under the name the scanner screen uses.
 */
public interface ScanMode extends ResourceProvider {
}
