/*
 * Guarded step that schedules the next upload attempt for one transport context. Uploader runs it
 * inside its SynchronizationGuard when no network is available.
 */
package event.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

final class RetryTask implements SynchronizationGuard.CriticalSection<Object> {
    private final Uploader uploader;
    private final TransportContext transportContext;
    private final int attempt;

    private RetryTask(
            Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    public static SynchronizationGuard.CriticalSection<Object> create(
            Uploader uploader, TransportContext transportContext, int attempt) {
        return new RetryTask(uploader, transportContext, attempt);
    }

    @Override
    public Object execute() {
        // The attempt number grows by one, so attempt 2 is rescheduled as attempt 3.
        uploader.scheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
