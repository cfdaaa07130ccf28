/*
 * Only forwards the scheduler and database to LoadCachesUseCase, which carries all the behavior.
 */
package app.usecase;

import app.domain.Database;

/**
 * Loads the drafts of the selected inventory: LoadCachesUseCase under the name AppComponent
 * provides it by.
 */
public class GetInventoryDraftsUseCase extends LoadCachesUseCase {

    public GetInventoryDraftsUseCase(Scheduler scheduler, Database database) {
        super(scheduler, database);
    }
}
