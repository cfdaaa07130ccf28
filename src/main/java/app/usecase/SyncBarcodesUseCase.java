/*
 * Runs as a deferred Single through the UseCase base: at subscription it reads the selected
 * inventory id from the database and passes it to the refresher.
 */
package app.usecase;

import app.domain.Database;
import app.domain.Refresher;
import io.reactivex.Single;
import usecase.LoadBarcodesUseCase;

/**
 * Reloads the catalog of the selected inventory from the server.
 */
public class SyncBarcodesUseCase extends UseCase<Void, Boolean> implements LoadBarcodesUseCase {

    private final Refresher catalog;
    private final Database database;

    public SyncBarcodesUseCase(Scheduler scheduler, Refresher catalog, Database database) {
        super(scheduler);
        this.catalog = catalog;
        this.database = database;
    }

    private Boolean sync() {
        // The id is read at run time, so the refresh follows whichever inventory is selected when
        // the Single is subscribed.
        catalog.refresh(database.getSelectedInventoryId());
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(Void params) {
        return Single.fromCallable(this::sync);
    }
}
