/*
 * Critical section that passes the backend's response, the batch it answers, the transport context
 * and the attempt number to Uploader.handleResponse while the guard is held. All of these are
 * captured at creation, so the handling sees the values of the upload round that created it.
 */
package event.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Guarded task that records the backend's response to one batch.
 */
final class HandleResponseTask implements SynchronizationGuard.CriticalSection<Object> {
    private final Uploader uploader;
    private final BackendResponse response;
    /**
     * Raw Iterable: the element type of the batch is not checked here.
     */
    private final Iterable events;
    private final TransportContext transportContext;
    /**
     * The attempt number of this upload round, passed through unchanged.
     */
    private final int attempt;

    private HandleResponseTask(Uploader uploader, BackendResponse response, Iterable events,
            TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    public static SynchronizationGuard.CriticalSection<Object> create(Uploader uploader,
            BackendResponse response, Iterable events, TransportContext transportContext,
            int attempt) {
        return new HandleResponseTask(uploader, response, events, transportContext, attempt);
    }

    @Override
    public Object execute() {
        // Static call with the uploader as its first argument; the result goes back to whoever ran
        // the guard.
        return Uploader.handleResponse(uploader, response, events, transportContext, attempt);
    }
}
