package app.product;

import app.error.NetworkException;
import io.reactivex.Single;

import app.usecase.Scheduler;
import app.usecase.UseCase;
import contract.ItemRepositoryContract;
import app.domain.Database;
import app.model.DatedRecord;
import model.RawItem;

/**
 * A use case for moving all items of current collection to another collection.
 */
public class CollectionMover extends UseCase<CollectionMover.MoveRequest, Boolean> {

    private final Database collectionStore;
    private final ItemRepositoryContract observer;

    public CollectionMover(
            Scheduler scheduler,
            Database collectionStore,
            ItemRepositoryContract observer
    ) {
        super(scheduler);
        this.collectionStore = collectionStore;
        this.observer = observer;
    }

    /**
     * Represents a request to move the items of the current collection to the collection at a
     * given position in the collection store.
     */
    @SuppressWarnings("checkstyle:RedundantModifier")
    public static class MoveRequest {
        final int position;

        public MoveRequest(int position) {
            this.position = position;
        }
    }

    /**
     * Copies the value of every item in the current collection into the collection at the
     * requested position, then makes that position current.
     */
    private Boolean moveCollection(MoveRequest moveRequest) throws NetworkException {
        int currentPosition = collectionStore.getCurrentPosition();
        int position = moveRequest.position;
        // Moving onto the current position fails with NetworkException before anything is cleared
        // or copied.
        if (currentPosition == position) {
            throw new NetworkException();
        }
        DatedRecord oldCollection = collectionStore.getCurrentCollection();
        DatedRecord newCollection = collectionStore.getCollection(position);
        // The target is emptied first, so its earlier items are replaced, not merged.
        newCollection.clear();
        for (RawItem item : oldCollection.getItems())
            newCollection.add(item.getValue());
        // Change current collection and notify
        collectionStore.setCurrentPosition(position);
        // Observers are notified only after the position has switched, so the new collection is
        // already current.
        observer.onCollectionChanged(newCollection);
        return true;
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle(MoveRequest moveRequest) {
        return Single.fromCallable(() -> moveCollection(moveRequest));
    }
}
