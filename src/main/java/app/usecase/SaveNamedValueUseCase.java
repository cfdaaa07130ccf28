/*
 * Saves a value under a name for the current cache and then sends an event, all inside a Single.
 * The value goes to the repository under the current cache's id. The event carries the unit and
 * last update time of the cache entry with that name, or defaults when the cache has no such
 * entry. The result is always true; a failure fails the Single instead.
 */
package app.usecase;

import io.reactivex.Single;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import entity.Events;
import app.model.DatedRecord;
import model.RawItem;

public class SaveNamedValueUseCase extends UseCase<SaveNamedValueUseCase.SaveNamedValueRequest, Boolean> {

    public static class SaveNamedValueRequest {
        final String name;
        final Double value;

        public SaveNamedValueRequest(String name, Double value) {
            this.name = name;
            this.value = value;
        }
    }

    private final Database database;
    private final ItemRepositoryContract readingStore;
    private final EventSink eventSink;

    public SaveNamedValueUseCase(Scheduler scheduler, Database database,
                                 ItemRepositoryContract readingStore,
                                 EventSink eventSink) {
        super(scheduler);
        this.database = database;

        this.readingStore = readingStore;
        this.eventSink = eventSink;
    }

    private Boolean saveNamedValue(SaveNamedValueRequest request) {

        // The cache is fetched once, and both the id and the entry lookup use it; a null current
        // cache fails the Single with a NullPointerException at getId().
        DatedRecord cache = database.getCurrentCache();
        int cacheId = cache.getId();
        String name = request.name;
        Double value = request.value;

        // The store write comes first, so if it throws, no event is sent.
        readingStore.saveNamedValue(cacheId, name, value);

        // send event
        RawItem rawItem = cache.getEntry(name);
        // Defaults used when the cache has no entry for the name: the event then carries this unit
        // and a time of 0.
        String unit = "";
        double lastTimeUpdated = 0;
        if (rawItem != null) {
            unit = rawItem.getUnit();
            lastTimeUpdated = rawItem.getLastTimeUpdated();
        }
        // The event carries the requested value, not anything read back from the store.
        eventSink.send(Events.namedValueSaved(value, unit, name, lastTimeUpdated));
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(final SaveNamedValueRequest request) {
        return Single.fromCallable(() -> saveNamedValue(request));
    }
}
