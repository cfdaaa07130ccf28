/*
 * Starts a background pass over stored events. initializeAsync() submits an InitializeTask to the
 * executor, and the task classes reach the event store, scheduler and guard through the
 * package-visible fields.
 */
package event.upload;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class StartupInitializer {
    private final Executor executor;
    final EventStore eventStore;
    final UploadScheduler scheduler;
    final SynchronizationGuard guard;

    StartupInitializer(Executor executor, EventStore eventStore, UploadScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    /**
     * Returns at once; the work runs later on the executor.
     */
    public void initializeAsync() {
        this.executor.execute(InitializeTask.create(this));
    }
}
