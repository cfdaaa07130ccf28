/*
 * Adds no behavior: the constructor forwards scheduler, database, reading store and event sink
 * unchanged to SaveNamedValueUseCase, which does the work.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;

/**
 * Sets the counted amount of a product state: SaveNamedValueUseCase under the name AppComponent provides it by.
 */
public class UpdateProductStateUseCase extends SaveNamedValueUseCase {

    public UpdateProductStateUseCase(Scheduler scheduler, Database database, ItemRepositoryContract readingStore, EventSink eventSink) {
        super(scheduler, database, readingStore, eventSink);
    }
}
