package event.upload;

import java.util.concurrent.Executor;

public class StartupInitializer {
    private final Executor executor;
    final f0.c_2 eventStore;
    final UploadScheduler scheduler;
    final g0.b_2 guard;

    StartupInitializer(Executor executor, f0.c_2 eventStore, UploadScheduler scheduler, g0.b_2 guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    /**
     * Returns at once. Scheduling of stored contexts happens later on the executor, through the
     * guard.
     */
    public void initializeAsync() {
        this.executor.execute(InitializeTask.create(this));
    }
}
