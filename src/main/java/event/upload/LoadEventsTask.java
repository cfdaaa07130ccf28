/*
 * Critical section that fetches the events for one transport context through Uploader.loadEvents
 * while the guard is held, so the read runs under the same lock as the other guarded store work.
 */
package event.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Guarded task that loads the next batch of stored events for one context.
 */
final class LoadEventsTask implements SynchronizationGuard.CriticalSection<Object> {
    private final Uploader uploader;
    private final TransportContext transportContext;

    private LoadEventsTask(Uploader uploader, TransportContext transportContext) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    /**
     * Returned as the interface type so a SynchronizationGuard can run it directly.
     */
    public static SynchronizationGuard.CriticalSection<Object> create(
            Uploader uploader, TransportContext transportContext) {
        return new LoadEventsTask(uploader, transportContext);
    }

    @Override
    public Object execute() {
        // Returns whatever loadEvents gives, typed as Object to fit the critical-section contract.
        return Uploader.loadEvents(uploader, transportContext);
    }
}
