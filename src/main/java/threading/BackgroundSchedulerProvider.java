/*
 * Runs all background work on one cached thread pool and hands out a single RxJava scheduler built
 * over it, under three method names. The pool grows threads on demand and reuses idle ones;
 * nothing here shuts it down.
 */
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The background executor of the app, and the scheduler that runs on it. The scheduler gets this
 * plain Executor, not the ExecutorService: RxJava then lets a disposed call finish instead of
 * interrupting its thread halfway.
 */
public class BackgroundSchedulerProvider implements Executor, scheduler.IoScheduler {
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Built once from this object, so every caller shares the same scheduler and the same pool.
     */
    private final Scheduler scheduler = Schedulers.from(this);

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    /**
     * Same scheduler as getScheduler.
     */
    public Scheduler scheduler() {
        return scheduler;
    }

    /**
     * Same scheduler again, under the name its users call it.
     */
    public Scheduler background() {
        return scheduler;
    }
}
