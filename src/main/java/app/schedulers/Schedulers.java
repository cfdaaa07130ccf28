package app.schedulers;

import a4.o_2;
import a4.p_2;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Shared scheduler instances, created once when this class is initialized and reused by every
 * caller.
 */
public final class Schedulers {
    static final Scheduler single;
    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler trampoline;
    static final Scheduler newThread;

    static {
        single = g4.a_2.i(new SingleSupplier());
        computation = g4.a_2.f(new ComputationSupplier());
        io = g4.a_2.g(new IoSupplier());
        trampoline = p_2.g();
        newThread = g4.a_2.h(new NewThreadSupplier());
    }

    public static Scheduler computation() {
        return g4.a_2.s(computation);
    }

    /**
     * Each call wraps the executor in a new scheduler; nothing is cached.
     */
    public static Scheduler fromExecutor(Executor executor) {
        return new a4.d_2(executor, false);
    }

    public static Scheduler single() {
        return g4.a_2.v(single);
    }

    /**
     * Returned as stored, unlike computation() and single(), which pass through g4.a_2 on every
     * call.
     */
    public static Scheduler trampoline() {
        return trampoline;
    }

    /**
     * The scheduler is built only when this holder class is first touched, from its supplier's
     * call, and the JVM makes that thread-safe.
     */
    static final class ComputationHolder {
        static final Scheduler scheduler;

        static {
            scheduler = new a4.b_2();
        }
    }

    /**
     * Reading the holder inside call() defers constructing the scheduler until the supplier is
     * invoked.
     */
    static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.scheduler;
        }
    }

    static final class IoHolder {
        static final Scheduler scheduler;

        static {
            scheduler = new a4.f_2();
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
            scheduler = new a4.g_2();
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
            scheduler = new o_2();
        }
    }

    static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleHolder.scheduler;
        }
    }
}
