/*
 * Adds no behavior of its own: the constructor forwards the scheduler, database, reading store and
 * event sink unchanged to SaveReadingUseCase.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;

/**
 * Adds a reading to a product state: SaveReadingUseCase under the name AppComponent provides it by.
 */
public class SaveProductStateUseCase extends SaveReadingUseCase {

    public SaveProductStateUseCase(Scheduler scheduler, Database database, ItemRepositoryContract readingStore, EventSink eventSink) {
        super(scheduler, database, readingStore, eventSink);
    }
}
