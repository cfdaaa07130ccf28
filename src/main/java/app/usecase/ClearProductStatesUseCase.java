/*
 * Adds no behavior: the constructor passes scheduler, database, reading store and event sink
 * unchanged to ReadingUseCase, which does all the work.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;

/**
 * Drops the product states counted into the current draft and leaves it: ReadingUseCase under the name AppComponent provides it by.
 */
public class ClearProductStatesUseCase extends ReadingUseCase {

    public ClearProductStatesUseCase(Scheduler scheduler, Database database, ItemRepositoryContract readingStore, EventSink eventSink) {
        super(scheduler, database, readingStore, eventSink);
    }
}
