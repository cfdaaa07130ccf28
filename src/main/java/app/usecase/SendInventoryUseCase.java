/*
 * Runs the send as a deferred Single through the UseCase base, so the server save, the local
 * update and the event all happen on the background scheduler, and any exception reaches the error
 * handler.
 */
package app.usecase;

import app.contracts.DataStore;
import app.contracts.DateUtils;
import app.domain.Database;
import app.model.DatedRecord;
import contract.EventSink;
import contract.ItemRepositoryContract;
import entity.Events;
import io.reactivex.Single;

/**
 * Saves the current draft to the server. The local copy is then clean again, so the next
 * selection of the draft takes the server's copy.
 */
public class SendInventoryUseCase extends UseCase<Void, Boolean> implements SaveDraftUseCase {

    private final DataStore dataStore;
    private final Database database;
    private final ItemRepositoryContract draftStore;
    private final EventSink eventSink;

    public SendInventoryUseCase(Scheduler scheduler, DataStore dataStore, Database database,
                                ItemRepositoryContract draftStore, EventSink eventSink) {
        super(scheduler);
        this.dataStore = dataStore;
        this.database = database;
        this.draftStore = draftStore;
        this.eventSink = eventSink;
    }

    private Boolean send() throws Exception {
        DatedRecord draft = database.getCurrentCache();
        // The server save comes first: if it throws, the draft stays dirty, the store is not
        // updated, no event is sent, and the exception fails the Single.
        dataStore.saveChild(draft);
        draft.setDirty(false);
        draftStore.updateCache(draft);
        // The event carries the draft's name and the time of sending.
        eventSink.send(new Events(draft.getName(), DateUtils.now()));
        return true;
    }

    @Override
    protected Single<Boolean> createSingle(Void params) {
        return Single.fromCallable(this::send);
    }
}
