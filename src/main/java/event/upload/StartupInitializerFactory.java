package event.upload;

import java.util.concurrent.Executor;

/**
 * Builds a new StartupInitializer on each get() and reads one value from every provider.
 */
public final class StartupInitializerFactory implements I3.b_2<StartupInitializer> {
    private final r4.a_2<Executor> executorProvider;

    private final r4.a_2<f0.c_2> eventStoreProvider;
    private final r4.a_2<UploadScheduler> schedulerProvider;
    private final r4.a_2<g0.b_2> guardProvider;

    public StartupInitializerFactory(
            r4.a_2<Executor> executorProvider,
            r4.a_2<f0.c_2> eventStoreProvider,
            r4.a_2<UploadScheduler> schedulerProvider,
            r4.a_2<g0.b_2> guardProvider
    ) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    public static StartupInitializerFactory create(
            r4.a_2<Executor> executorProvider,
            r4.a_2<f0.c_2> eventStoreProvider,
            r4.a_2<UploadScheduler> schedulerProvider,
            r4.a_2<g0.b_2> guardProvider
    ) {
        return new StartupInitializerFactory(executorProvider, eventStoreProvider, schedulerProvider, guardProvider);
    }

    @Override
    public StartupInitializer get() {
        // Arguments follow the constructor order: executor, store, scheduler, guard. Changing one
        // order requires changing the other.
        return new StartupInitializer(executorProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), guardProvider.get());
    }
}
