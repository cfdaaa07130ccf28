/*
 * Runs the abandon step as a deferred Single through the UseCase base, so it executes on the
 * background scheduler and its result arrives on the main thread. The database supplies the
 * current cache and the selection, the item store persists the emptied cache, and the event sink
 * receives one event per dropped entry.
 */
package app.usecase;

import java.util.ArrayList;
import java.util.List;

import app.domain.Database;
import app.model.DatedRecord;
import contract.EventSink;
import contract.ItemRepositoryContract;
import entity.Events;
import io.reactivex.Single;
import model.RawItem;

/**
 * Abandons the current draft: its product states counted on the device are dropped, the draft is
 * no longer selected, and its next selection takes the server's copy again.
 */
public class ReadingUseCase extends UseCase<Void, Boolean> implements AbandonDraftUseCase {

    private final Database database;
    private final ItemRepositoryContract readingStore;
    private final EventSink eventSink;

    public ReadingUseCase(Scheduler scheduler, Database database,
                          ItemRepositoryContract readingStore,
                          EventSink eventSink) {
        super(scheduler);
        this.database = database;
        this.readingStore = readingStore;
        this.eventSink = eventSink;
    }

    private Boolean abandon() {
        DatedRecord cache = database.getCurrentCache();
        // With no current cache nothing is cleared or sent, but the selection is still dropped
        // below and the call still returns true.
        if (cache != null) {
            // The events are built before clear, so each carries the unit, name, time and value of
            // an entry as it stood.
            List<Events> events = new ArrayList<>();
            for (RawItem item : cache.getEntries()) {
                events.add(Events.entrySynced(item.getUnit(), item.getName(), item.getLastTimeUpdated(), item.getValue()));
            }
            cache.clear();
            cache.setDirty(false);
            readingStore.updateCache(cache);
            eventSink.sendAll(events);
        }
        database.clearSelectedDraft();
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(Void request) {
        return Single.fromCallable(() -> abandon());
    }
}
