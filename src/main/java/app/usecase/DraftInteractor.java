/*
 * Selects a draft by id through the Database once the returned Single is subscribed.
 */
package app.usecase;

import app.domain.Database;
import io.reactivex.Single;

/**
 * Makes a draft of the selected inventory the current one.
 */
public class DraftInteractor extends UseCase<DraftInteractor.Params, Boolean> {

    private final Database database;

    public DraftInteractor(Scheduler scheduler, Database database) {
        super(scheduler);
        this.database = database;
    }

    public static class Params {
        /**
         * Package-private and final, so only this package reads the id, and it cannot change after
         * construction.
         */
        final int id;

        public Params(int id) {
            this.id = id;
        }
    }

    private Boolean select(Params params) {
        // Success always yields true; any failure of the Database call surfaces as the Single's
        // error.
        database.selectDraft(params.id);
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(Params params) {
        // Deferred, so nothing is selected until subscription.
        return Single.fromCallable(() -> select(params));
    }
}
