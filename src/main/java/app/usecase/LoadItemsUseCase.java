/*
 * Loads items through a Single: when it runs, it syncs items in the Database, reads and sorts them
 * by date, and wraps them with the change flag, cache flag, item count and any sync failure in an
 * ItemListResult. An IOException from the sync is kept in the result, while a
 * ServerMessageException fails the Single.
 */
package app.usecase;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.error.ServerMessageException;
import io.reactivex.Single;
import app.domain.Database;
import model.Item;

public class LoadItemsUseCase extends UseCase<Void, LoadItemsUseCase.ItemListResult> {

    /**
     * Read-only holder for one load; only the enclosing use case can build it.
     */
    public class ItemListResult {
        private final boolean hasChanges;
        private final boolean fromCache;
        private final int count;
        private final List<Item> items;
        private final Throwable error;

        private ItemListResult(List<Item> items, boolean hasChanges, boolean fromCache, int count, Throwable error) {
            this.fromCache = fromCache;
            this.hasChanges = hasChanges;
            this.items = items;
            this.count = count;
            this.error = error;
        }

        public Throwable getError() {
            return this.error;
        }

        public List<Item> getItems() {
            return items;
        }

        public int getCount() {
            return count;
        }
    }

    private final Database database;

    public LoadItemsUseCase(Scheduler scheduler, Database database) {
        super(scheduler);
        this.database = database;
    }

    // items without a date come last and keep their relative order
    private static int compareItems(Item one, Item two) {
        if (one.getDate() == null) return two.getDate() == null ? 0 : 1;
        // For dates [null, d2, d1] with d1 before d2, the sort gives [d1, d2, null].
        if (two.getDate() == null) return -1;
        return one.getDate().compareTo(two.getDate());
    }

    /**
     * A ServerMessageException passes out of fromCallable and reaches subscribers as an error; no
     * result is built.
     */
    private ItemListResult loadItems() throws ServerMessageException {
        Throwable error = null;
        try {
            database.syncItems();
        } catch (IOException e) {
            error = e;
        }

        final List<Item> items = database.getItems();
        // Sorts in place after the sync, so items the sync added are ordered as well.
        Collections.sort(items, (one, two) -> compareItems(one, two));

        // The flags and count are read after the sync, so they describe the synced state.
        return new ItemListResult(items, database.hasItemChanges(), database.isFromCache(), database.getItemCount(), error);
    }

    @Override
    protected Single<ItemListResult> createSingle(Void request) {
        return Single.fromCallable(() -> loadItems());
    }
}
