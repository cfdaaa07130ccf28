/*
 * Returns the entries of the Database's current cache through a Single, giving an empty list when
 * there is no current cache.
 */
package app.usecase;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import app.domain.Database;
import app.model.DatedRecord;
import model.RawItem;

public class LoadEntriesUseCase extends UseCase<Void, List<RawItem>> {

    private final Database database;

    public LoadEntriesUseCase(Scheduler scheduler, Database database) {
        super(scheduler);
        this.database = database;
    }

    private List<RawItem> loadEntries() {
        DatedRecord cache = database.getCurrentCache();
        // No current cache yields an immutable empty list, not null, so subscribers can iterate
        // without a check.
        if (cache == null) {
            return Collections.emptyList();
        }
        return cache.getEntries();
    }

    @Override
    protected Single<List<RawItem>> createSingle(Void request) {
        return Single.fromCallable(() -> loadEntries());
    }
}
