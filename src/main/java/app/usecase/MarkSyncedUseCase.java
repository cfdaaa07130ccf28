package app.usecase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Single;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import entity.Events;
import app.model.DatedRecord;
import model.RawItem;

public class MarkSyncedUseCase extends UseCase<MarkSyncedUseCase.MarkSyncedRequest, Boolean> {

    public static class MarkSyncedRequest {
        final List<String> names;

        public MarkSyncedRequest(List<String> names) {
            this.names = names;
        }
    }

    private final Database database;
    private final ItemRepositoryContract readingStore;
    private final EventSink eventSink;

    public MarkSyncedUseCase(Scheduler scheduler, Database database,
                             ItemRepositoryContract readingStore,
                             EventSink eventSink) {
        super(scheduler);
        this.database = database;

        this.readingStore = readingStore;
        this.eventSink = eventSink;
    }

    private Boolean markSynced(MarkSyncedRequest request) {
        List<String> names = request.names;
        // An empty list returns at once, so the cache is not marked changed or saved and no events
        // are sent. A null list throws here.
        if (names.size() == 0) {
            return true;
        }

        List<Events> events = new ArrayList<>(names.size());

        DatedRecord cache = database.getCurrentCache();

        // A repeated name is looked up again. Names with no entry to remove add no event, yet the
        // cache is still marked changed below.
        for (String name : names) {
            RawItem item = cache.removeEntry(name);

            // collect event
            if (item != null) {
                events.add(Events.entrySynced(item.getUnit(), item.getName(), item.getLastTimeUpdated(), item.getValue()));
            }
        }
        cache.setDirty(true);
        cache.setUpdatedAt(new Date());

        readingStore.updateCache(cache);

        // Events are sent only after updateCache returns, so a failed update sends none.
        eventSink.sendAll(events);

        return true;
    }

    @Override
    protected Single<Boolean> createSingle(final MarkSyncedRequest request) {
        return Single.fromCallable(() -> markSynced(request));
    }
}
