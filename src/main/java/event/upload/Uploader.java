/*
 * Uploads stored events per transport context and decides what happens next. upload() hands an
 * UploadTask to the executor. uploadAndRun first runs an event-store task in the guard, then
 * reschedules through RetryTask when offline or calls uploadBatch, and runs the caller's callback
 * in every case. uploadBatch loads a batch under the guard, sends it to the context's backend and
 * passes the response to a guarded HandleResponseTask. handleResponse records failure or success
 * in the store and chooses the next schedule.
 */
package event.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Uploader {
    private final Context context;
    private final BackendRegistry backendRegistry;
    final EventStore eventStore;
    final UploadScheduler scheduler;
    private final Executor executor;
    final SynchronizationGuard guard;
    final Clock clock;

    public Uploader(
            Context context,
            BackendRegistry backendRegistry,
            EventStore eventStore,
            UploadScheduler uploadScheduler,
            Executor executor,
            SynchronizationGuard guard,
            Clock clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = uploadScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }

    static Iterable loadEvents(Uploader uploader, TransportContext transportContext) {
        return uploader.eventStore.loadBatch(transportContext);
    }

    static Object handleResponse(
            Uploader uploader,
            BackendResponse response,
            Iterable events,
            TransportContext transportContext,
            int attempt) {

        // A transient error keeps the events for another try. The failure is recorded and attempt
        // + 1 is scheduled, for example 2 after attempt 1.
        if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
            uploader.eventStore.recordFailure(events);
            uploader.scheduler.schedule(transportContext, attempt + 1);
        } else {
            // Every other status, fatal errors included, records the batch as a success and never
            // reschedules it at attempt + 1.
            uploader.eventStore.recordSuccess(events);

            // Only OK records a value: the clock reading plus the wait. For example, 1000 + 500 gives
            // 1500.
            if (response.getStatus() == BackendResponse.Status.OK) {
                uploader.eventStore.recordNextCallTime(
                        transportContext, uploader.clock.getTime() + response.getNextRequestWaitMillis());
            }

            // When events are still pending for this context, a new schedule starts at attempt 1 rather than
            // continuing the count.
            if (uploader.eventStore.hasPendingEventsFor(transportContext)) {
                uploader.scheduler.schedule(transportContext, 1);
            }
        }

        return null;
    }

    static void uploadAndRun(Uploader uploader, TransportContext transportContext, int attempt, Runnable runnable) {
        try {
            // Runs before the network check and, like the later steps, inside the guard. A
            // SynchronizationException from any guarded step is caught below.
            uploader.guard.runCriticalSection(EventStoreTask.create(uploader.eventStore));

            // When offline, no batch is loaded; RetryTask schedules attempt + 1 under the guard.
            if (!uploader.isNetworkAvailable()) {
                uploader.guard.runCriticalSection(RetryTask.create(uploader, transportContext, attempt));
            } else {
                uploader.uploadBatch(transportContext, attempt);
            }
        } catch (SynchronizationException e) {
            // Failing to get through the guard still plans a later try, at attempt + 1.
            uploader.scheduler.schedule(transportContext, attempt + 1);
        } finally {
            // Runs after success, rescheduling or any exception, including exceptions not caught
            // above.
            runnable.run();
        }
    }

    /**
     * Only an active network that reports connected counts; with no active network the result is
     * false.
     */
    boolean isNetworkAvailable() {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    void uploadBatch(TransportContext transportContext, int attempt) {
        // The backend is looked up before the batch is loaded, but a null backend is only handled
        // once the batch is known to be non-empty.
        TransportBackend backend = backendRegistry.get(transportContext.getBackendName());

        Iterable events = (Iterable) this.guard.runCriticalSection(
                LoadEventsTask.create(this, transportContext));

        // An empty batch ends the call without sending, recording or rescheduling anything.
        if (!events.iterator().hasNext()) {
            return;
        }

        BackendResponse response;
        // With no backend for this context, the batch is logged and then handled with the response
        // from BackendResponse.fatalError(), without being sent.
        if (backend == null) {

            Logging.d("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);

            response = BackendResponse.fatalError();
        } else {
            // Only the inner events are sent. The persisted wrappers are kept so the response step
            // can record the outcome against them.
            List<EventInternal> payloads = new ArrayList<>();
            for (PersistedEvent event : (Iterable<PersistedEvent>) events) {
                payloads.add(event.getEvent());
            }

            // The context's extras go into the request alongside the events.
            response = backend.send(BackendRequest.builder()
                    .setEvents(payloads)
                    .setExtras(transportContext.getExtras())
                    .build());
        }

        // The persisted events, not the payloads, go to the response step together with the
        // attempt number.
        this.guard.runCriticalSection(HandleResponseTask.create(this, response, events, transportContext, attempt));
    }

    /**
     * Returns as soon as the task is handed to the executor.
     */
    public void upload(TransportContext transportContext, int attempt, Runnable callback) {
        this.executor.execute(UploadTask.create(this, transportContext, attempt, callback));
    }
}
