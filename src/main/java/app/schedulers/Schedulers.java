/*
 * Exposes shared RxJava schedulers created once in a static block and routed through
 * RxJavaPlugins. Holder classes defer building each scheduler until its supplier is called during
 * the RxJavaPlugins init step. computation and single then pass through the per-call hooks, while
 * trampoline is returned as stored.
 */
package app.schedulers;

import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Schedulers {
    static final Scheduler single;
    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler trampoline;
    static final Scheduler newThread;

    static {
        // Each init call gets a Callable rather than a scheduler, so an init handler set in
        // RxJavaPlugins can supply its own instance; with no handler the Callable is called.
        single = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        computation = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        io = RxJavaPlugins.initIoScheduler(new IoSupplier());
        // Taken as the library singleton directly, with no init hook.
        trampoline = TrampolineScheduler.instance();
        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(computation);
    }

    public static Scheduler fromExecutor(Executor executor) {
        // The false argument is the interruptible flag, so running tasks are not interrupted on
        // disposal; a new scheduler is built on every call.
        return new ExecutorScheduler(executor, false);
    }

    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(single);
    }

    /**
     * Returned as stored, unlike computation() and single(), which pass through RxJavaPlugins on every
     * call.
     */
    public static Scheduler trampoline() {
        return trampoline;
    }

    /**
     * Its static field is initialized only when the class is first used, which happens in
     * ComputationSupplier.call.
     */
    static final class ComputationHolder {
        static final Scheduler scheduler;

        static {
            scheduler = new ComputationScheduler();
        }
    }

    static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.scheduler;
        }
    }

    static final class IoHolder {
        static final Scheduler scheduler;

        static {
            scheduler = new IoScheduler();
        }
    }

    static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.scheduler;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler scheduler;

        static {
            scheduler = new NewThreadScheduler();
        }
    }

    static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadHolder.scheduler;
        }
    }

    static final class SingleHolder {
        static final Scheduler scheduler;

        static {
            scheduler = new SingleScheduler();
        }
    }

    static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleHolder.scheduler;
        }
    }
}
