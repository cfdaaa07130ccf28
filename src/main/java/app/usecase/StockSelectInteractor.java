/*
 * Runs the selection as a deferred Single through the UseCase base, so both steps happen on the
 * background scheduler. The database records the chosen inventory first, then the catalog
 * refresher reloads the catalog for the same sequence.
 */
package app.usecase;

import app.domain.Database;
import app.domain.Refresher;
import io.reactivex.Single;

/**
 * Selects an inventory: its drafts are loaded and none of them is current yet, and the catalog of
 * its products is loaded for scanning.
 */
public class StockSelectInteractor extends UseCase<StockSelectInteractor.StockSelectParams, Boolean> {

    private final Database database;
    private final Refresher catalog;

    public StockSelectInteractor(Scheduler scheduler, Database database, Refresher catalog) {
        super(scheduler);
        this.database = database;
        this.catalog = catalog;
    }

    public static class StockSelectParams {
        /**
         * Identifies the inventory; passed unchanged to both the database and the refresher.
         */
        final int sequence;

        public StockSelectParams(int sequence) {
            this.sequence = sequence;
        }
    }

    private Boolean select(StockSelectParams params) {
        database.selectInventory(params.sequence);
        catalog.refresh(params.sequence);
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(StockSelectParams params) {
        return Single.fromCallable(() -> select(params));
    }
}
