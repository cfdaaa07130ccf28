/*
 * Dagger factory for StartupInitializer. The constructor and create() only keep the four
 * providers. get() asks each provider for a value on every call and passes them in the order
 * executor, event store, scheduler, guard, building a new initializer each time.
 */
package event.upload;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartupInitializerFactory implements Factory<StartupInitializer> {
    private final Provider<Executor> executorProvider;

    private final Provider<EventStore> eventStoreProvider;
    private final Provider<UploadScheduler> schedulerProvider;
    private final Provider<SynchronizationGuard> guardProvider;

    public StartupInitializerFactory(
            Provider<Executor> executorProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<UploadScheduler> schedulerProvider,
            Provider<SynchronizationGuard> guardProvider
    ) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    /**
     * Takes the providers in the constructor's order and only forwards them.
     */
    public static StartupInitializerFactory create(
            Provider<Executor> executorProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<UploadScheduler> schedulerProvider,
            Provider<SynchronizationGuard> guardProvider
    ) {
        return new StartupInitializerFactory(executorProvider, eventStoreProvider, schedulerProvider, guardProvider);
    }

    /**
     * Nothing is cached, so whether two initializers share collaborators depends on what the
     * providers return.
     */
    @Override
    public StartupInitializer get() {
        return new StartupInitializer(executorProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), guardProvider.get());
    }
}
