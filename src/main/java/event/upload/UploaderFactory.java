/*
 * Dagger factory for Uploader. The constructor and create() keep seven providers. get() draws one
 * value from each on every call and passes them in the order Uploader's constructor expects:
 * context, backend registry, event store, upload scheduler, executor, guard, clock. No Uploader is
 * cached, so each get() call builds a separate object.
 */
package event.upload;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploaderFactory
        implements Factory<Uploader> {
    private final Provider<Context> contextProvider;
    private final Provider<BackendRegistry> backendRegistryProvider;

    private final Provider<EventStore> eventStoreProvider;

    /**
     * Filled from the constructor parameter named workSchedulerProvider. It supplies the
     * UploadScheduler that Uploader uses for retries and follow-up uploads.
     */
    private final Provider<UploadScheduler> schedulerProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Supplies the guard that Uploader wraps around each event-store step.
     */
    private final Provider<SynchronizationGuard> guardProvider;

    private final Provider<Clock> clockProvider;

    public UploaderFactory(
            Provider<Context> contextProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<UploadScheduler> workSchedulerProvider,
            Provider<Executor> executorProvider,
            Provider<SynchronizationGuard> guardProvider,
            Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Takes the providers in the constructor's order and forwards them unchanged.
     */
    public static UploaderFactory create(
            Provider<Context> contextProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<UploadScheduler> workSchedulerProvider,
            Provider<Executor> executorProvider,
            Provider<SynchronizationGuard> guardProvider,
            Provider<Clock> clockProvider) {
        return new UploaderFactory(
                contextProvider,
                backendRegistryProvider,
                eventStoreProvider,
                workSchedulerProvider,
                executorProvider,
                guardProvider,
                clockProvider);
    }

    /**
     * Each call reads every provider again, so a provider that returns fresh objects gives each
     * Uploader its own collaborators.
     */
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
