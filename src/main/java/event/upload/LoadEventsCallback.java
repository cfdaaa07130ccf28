package event.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Guarded pass that schedules every context with stored events at attempt 1, so earlier attempt
 * counts are not carried over.
 */
final class LoadEventsCallback implements SynchronizationGuard.CriticalSection<Object> {
    private final StartupInitializer initializer;

    private LoadEventsCallback(StartupInitializer initializer) {
        this.initializer = initializer;
    }

    public static SynchronizationGuard.CriticalSection<Object> create(StartupInitializer initializer) {
        return new LoadEventsCallback(initializer);
    }

    @Override
    public Object execute() {
        for (TransportContext transportContext : initializer.eventStore.loadActiveContexts()) {
            initializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }
}
