package event.upload;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Factory backed by providers. Each get() builds a new Uploader and reads each of the seven
 * providers once.
 */
public final class UploaderFactory
        implements I3.b_2<Uploader> {
    private final r4.a_2<Context> contextProvider;
    private final r4.a_2<a0.e_2> backendRegistryProvider;

    private final r4.a_2<f0.c_2> eventStoreProvider;

    private final r4.a_2<UploadScheduler> schedulerProvider;

    private final r4.a_2<Executor> executorProvider;

    private final r4.a_2<g0.b_2> guardProvider;

    private final r4.a_2<h0.a_2> clockProvider;

    /**
     * workSchedulerProvider is stored as schedulerProvider. The argument order in get() must
     * follow the order of the Uploader constructor parameters.
     */
    public UploaderFactory(
            r4.a_2<Context> contextProvider,
            r4.a_2<a0.e_2> backendRegistryProvider,
            r4.a_2<f0.c_2> eventStoreProvider,
            r4.a_2<UploadScheduler> workSchedulerProvider,
            r4.a_2<Executor> executorProvider,
            r4.a_2<g0.b_2> guardProvider,
            r4.a_2<h0.a_2> clockProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clockProvider;
    }

    public static UploaderFactory create(
            r4.a_2<Context> contextProvider,
            r4.a_2<a0.e_2> backendRegistryProvider,
            r4.a_2<f0.c_2> eventStoreProvider,
            r4.a_2<UploadScheduler> workSchedulerProvider,
            r4.a_2<Executor> executorProvider,
            r4.a_2<g0.b_2> guardProvider,
            r4.a_2<h0.a_2> clockProvider) {
        return new UploaderFactory(
                contextProvider,
                backendRegistryProvider,
                eventStoreProvider,
                workSchedulerProvider,
                executorProvider,
                guardProvider,
                clockProvider);
    }

    @Override
    public Uploader get() {
        return new Uploader(
                contextProvider.get(),
                backendRegistryProvider.get(),
                eventStoreProvider.get(),
                schedulerProvider.get(),
                executorProvider.get(),
                guardProvider.get(),
                clockProvider.get());
    }
}
