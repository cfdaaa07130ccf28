package event.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Uploads stored events for one transport context. Every event store access runs through the
 * guard, and failures lead to rescheduling.
 */
public class Uploader {
    private final Context context;
    private final a0.e_2 backendRegistry;
    final f0.c_2 eventStore;
    final UploadScheduler scheduler;
    private final Executor executor;
    final g0.b_2 guard;
    final h0.a_2 clock;

    public Uploader(
            Context context,
            a0.e_2 backendRegistry,
            f0.c_2 eventStore,
            UploadScheduler uploadScheduler,
            Executor executor,
            g0.b_2 guard,
            h0.a_2 clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = uploadScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }

    static Iterable loadEvents(Uploader uploader, Z.m_2 transportContext) {
        return uploader.eventStore.k(transportContext);
    }

    static Object handleResponse(
            Uploader uploader,
            a0.g_2 response,
            Iterable events,
            Z.m_2 transportContext,
            int attempt) {

        // Only a transient error retries with attempt + 1. Every other status, OK or not, takes
        // the else branch.
        if (response.c() == a0.g_2.a_2.TRANSIENT_ERROR) {
            uploader.eventStore.K(events);
            uploader.scheduler.schedule(transportContext, attempt + 1);
        } else {
            uploader.eventStore.f(events);

            // Only OK records a value: the clock reading plus b(). For example, 1000 + 500 gives
            // 1500.
            if (response.c() == a0.g_2.a_2.OK) {
                uploader.eventStore.r(
                        transportContext, uploader.clock.a() + response.b());
            }

            // When e() is true for this context, a new schedule starts at attempt 1 rather than
            // continuing the count.
            if (uploader.eventStore.e(transportContext)) {
                uploader.scheduler.schedule(transportContext, 1);
            }
        }

        return null;
    }

    static void uploadAndRun(Uploader uploader, Z.m_2 transportContext, int attempt, Runnable runnable) {
        try {
            uploader.guard.a(EventStoreTask.create(uploader.eventStore));

            // With no connection, nothing is sent, and the guarded RetryTask schedules attempt +
            // 1.
            if (!uploader.isNetworkAvailable()) {
                uploader.guard.a(RetryTask.create(uploader, transportContext, attempt));
            } else {
                uploader.uploadBatch(transportContext, attempt);
            }
        } catch (g0.a_2 e) {
            uploader.scheduler.schedule(transportContext, attempt + 1);
        } finally {
            runnable.run();
        }
    }

    boolean isNetworkAvailable() {
        // No active network counts as offline.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    void uploadBatch(Z.m_2 transportContext, int attempt) {
        a0.m_2 backend = backendRegistry.a(transportContext.b());

        Iterable events = (Iterable) this.guard.a(
                LoadEventsTask.create(this, transportContext));

        // An empty batch stops here, and neither the backend nor the response handler is called.
        if (!events.iterator().hasNext()) {
            return;
        }

        a0.g_2 response;
        // With no backend for this context, the batch is logged and then handled with the response
        // from a0.g_2.a(), without being sent.
        if (backend == null) {

            b0.a_2.a("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);

            response = a0.g_2.a();
        } else {
            List<Z.h_2> payloads = new ArrayList<>();
            for (f0.i_2 event : (Iterable<f0.i_2>) events) {
                payloads.add(event.b());
            }

            response = backend.a(a0.f_2.a()
                    .b(payloads)
                    .c(transportContext.c())
                    .a());
        }

        this.guard.a(HandleResponseTask.create(this, response, events, transportContext, attempt));
    }

    /**
     * Hands the work to the executor and returns without waiting for it.
     */
    public void upload(Z.m_2 transportContext, int attempt, Runnable callback) {
        this.executor.execute(UploadTask.create(this, transportContext, attempt, callback));
    }
}
