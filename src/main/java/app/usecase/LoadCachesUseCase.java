/*
 * Loads the stored caches through a Single that UseCase runs on its scheduler. When the Single
 * runs, it asks the Database to sync caches, then reads the cache list, sorts it by date and wraps
 * it in a CacheListResult with two Database values and any sync failure. Only an IOException from
 * the sync is kept in the result; the Single still succeeds and carries the stored list.
 */
package app.usecase;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import app.domain.Database;
import app.model.DatedRecord;

public class LoadCachesUseCase extends UseCase<Void, LoadCachesUseCase.CacheListResult> {

    /**
     * Read-only holder for one load; the private constructor means only the enclosing use case
     * builds it.
     */
    public class CacheListResult {
        private final boolean flag;
        private final int count;
        private final List<DatedRecord> caches;
        private final Throwable error;

        private CacheListResult(List<DatedRecord> caches, boolean flag, int count, Throwable error) {
            this.flag = flag;
            this.caches = caches;
            this.count = count;
            this.error = error;
        }

        public Throwable getError() {
            return this.error;
        }

        public List<DatedRecord> getCaches() {
            return caches;
        }

        public int getCount() {
            return count;
        }
    }

    private final Database database;

    public LoadCachesUseCase(Scheduler scheduler, Database database) {
        super(scheduler);
        this.database = database;
    }

    private static int compareCaches(DatedRecord one, DatedRecord two) {
        return one.getDate().compareTo(two.getDate());
    }

    private CacheListResult loadCaches() {
        // a failed sync is reported in the result; the stored caches are still returned
        Throwable error = null;
        try {
            database.syncCaches();
        } catch (IOException e) {
            error = e;
        }

        final List<DatedRecord> caches = database.getCaches();
        // Sorting runs after the sync so that caches added by the sync are ordered too; the list
        // is sorted in place, oldest date first.
        Collections.sort(caches, (one, two) -> compareCaches(one, two));

        // The flag slot gets isFromCache() and the count slot gets the current cache id, not the
        // list size.
        return new CacheListResult(caches, database.isFromCache(), database.getCurrentCacheId(), error);
    }

    @Override
    protected Single<CacheListResult> createSingle(Void request) {
        return Single.fromCallable(() -> loadCaches());
    }
}
