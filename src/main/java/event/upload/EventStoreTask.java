/*
 * Critical section that runs EventStore.cleanUp under a SynchronizationGuard.
 */
package event.upload;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Guarded task run before each upload: it clears stale events out of the store.
 */
final class EventStoreTask implements SynchronizationGuard.CriticalSection<Object> {
    private final EventStore eventStore;

    private EventStoreTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    /**
     * Returned as the interface type so that the guard's runSynchronized can take it directly.
     */
    public static SynchronizationGuard.CriticalSection<Object> create(EventStore eventStore) {
        return new EventStoreTask(eventStore);
    }

    @Override
    public Object execute() {
        // Returns the cleanup's result boxed as an Object to fit CriticalSection<Object>.
        return eventStore.cleanUp();
    }
}
