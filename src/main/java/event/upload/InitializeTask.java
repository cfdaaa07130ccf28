/*
 * Runnable that StartupInitializer gives to its executor. When run, it executes a
 * LoadEventsCallback for that initializer inside the initializer's synchronization guard.
 */
package event.upload;

final class InitializeTask implements Runnable {
    private final StartupInitializer initializer;

    private InitializeTask(StartupInitializer initializer) {
        this.initializer = initializer;
    }

    public static Runnable create(StartupInitializer initializer) {
        return new InitializeTask(initializer);
    }

    @Override
    public void run() {
        initializer.guard.runCriticalSection(LoadEventsCallback.create(initializer));
    }
}
