/*
 * Mutable fields the presenter sets and the view reads; saved and scanFailed act as one-shot
 * flags.
 */
package app.stateManager;

import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStateViewModel;

public class StateManagerViewModel extends ProductStateViewModel {
    public boolean scanFailed;
    public boolean saved = false;
    public long lastUpdated = 0;
}
