/*
 * Saves a reading, an amount with its Sample, for the current cache and then sends a reading-saved
 * event, inside a Single. The repository receives the current cache id, the amount and the sample.
 * The event takes its unit, name and time from the sample itself, not from the cache.
 */
package app.usecase;

import io.reactivex.Single;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import entity.Events;
import sample.Sample;

public class SaveReadingUseCase extends UseCase<SaveReadingUseCase.SaveReadingRequest, Boolean> {

    public static class SaveReadingRequest {
        final Sample sample;
        final Double amount;

        public SaveReadingRequest(Sample sample, Double amount) {
            this.sample = sample;
            this.amount = amount;
        }
    }


    private final Database database;
    private final ItemRepositoryContract readingStore;
    private final EventSink eventSink;

    public SaveReadingUseCase(Scheduler scheduler, Database database,
                              ItemRepositoryContract readingStore,
                              EventSink eventSink) {
        super(scheduler);
        this.database = database;

        this.readingStore = readingStore;
        this.eventSink = eventSink;

    }

    private Boolean saveReading(SaveReadingRequest request) {
        Double amount = request.amount;
        Sample sample = request.sample;

        // Only the id is needed here, so the cache object is not loaded.
        int cacheId = database.getCurrentCacheId();

        // The event is sent only after this write returns; a store failure fails the Single and
        // sends no event.
        readingStore.saveReading(cacheId, amount, sample);

        // send event
        eventSink.send(Events.readingSaved(amount, sample.getUnit(), sample.getName(), sample.getTime()));

        // The result is always true when the Single succeeds; failures come out as errors.
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(final SaveReadingRequest request) {
        return Single.fromCallable(() -> saveReading(request));
    }
}
