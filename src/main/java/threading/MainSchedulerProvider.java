/*
 * Every accessor returns AndroidSchedulers.mainThread() through getScheduler, so all names share
 * one source.
 */
package threading;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main (UI) thread scheduler, under every name its users call it.
 */
public class MainSchedulerProvider implements scheduler.SchedulerProvider, scheduler.MainThreadScheduler, schedulers.SchedulerProvider {

    public Scheduler getScheduler() {
        // Asked on each call; replacing this handler through RxAndroidPlugins changes what all
        // four methods return.
        return AndroidSchedulers.mainThread();
    }

    public Scheduler scheduler() {
        return getScheduler();
    }

    public Scheduler mainThread() {
        return getScheduler();
    }

    public Scheduler ui() {
        return getScheduler();
    }
}
