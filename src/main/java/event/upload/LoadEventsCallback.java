package event.upload;

/**
 * Guarded pass that schedules every context returned by z() at attempt 1, so earlier attempt
 * counts are not carried over.
 */
final class LoadEventsCallback implements g0.b_2.a_2 {
    private final StartupInitializer initializer;

    private LoadEventsCallback(StartupInitializer initializer) {
        this.initializer = initializer;
    }

    public static g0.b_2.a_2 create(StartupInitializer initializer) {
        return new LoadEventsCallback(initializer);
    }

    @Override
    public Object execute() {
        for (Z.m_2 transportContext : initializer.eventStore.z()) {
            initializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }
}
