/*
 * Adds nothing of its own: the constructor hands its four dependencies unchanged to
 * MarkSyncedUseCase, so all behavior comes from there.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;

/**
 * Removes product states from the current draft: MarkSyncedUseCase under the name AppComponent provides it by.
 */
public class DeleteProductStateUseCase extends MarkSyncedUseCase {

    public DeleteProductStateUseCase(Scheduler scheduler, Database database, ItemRepositoryContract readingStore, EventSink eventSink) {
        super(scheduler, database, readingStore, eventSink);
    }
}
