package app.realm;

import io.reactivex.BackpressureStrategy;
import io.realm.U_2;
import io.realm.X_2;
import io.realm.d0_2;

import java.util.IdentityHashMap;
import java.util.Map;

public class RealmObservableFactory implements ObservableFactory {

    /**
     * LATEST keeps only the newest item when a consumer falls behind.
     */
    private static final BackpressureStrategy BACKPRESSURE_STRATEGY = BackpressureStrategy.LATEST;
    private final boolean autoUpdate;

    /**
     * Counts are keyed by identity, so equal but distinct instances are tracked separately.
     */
    private static class ReferenceCounter<K> {
        private final Map<K, Integer> counts = new IdentityHashMap<>();
    }

    /**
     * Each thread has its own counter; counts made on one thread are never visible to another.
     */
    private ThreadLocal<ReferenceCounter<d0_2>> objectCache =
            new ThreadLocal<ReferenceCounter<d0_2>>() {
                @Override protected ReferenceCounter<d0_2> initialValue() {
                    return new ReferenceCounter<d0_2>();
                }
            };

    private ThreadLocal<ReferenceCounter<U_2>> realmCache =
            new ThreadLocal<ReferenceCounter<U_2>>() {
                @Override protected ReferenceCounter<U_2> initialValue() {
                    return new ReferenceCounter<U_2>();
                }
            };

    private ThreadLocal<ReferenceCounter<X_2>> listCache =
            new ThreadLocal<ReferenceCounter<X_2>>() {
                @Override protected ReferenceCounter<X_2> initialValue() {
                    return new ReferenceCounter<X_2>();
                }
            };

    public RealmObservableFactory(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * All instances compare equal regardless of autoUpdate; the constant hashCode keeps this
     * consistent with equals.
     */
    @Override public boolean equals(Object o) {
        return o instanceof RealmObservableFactory;
    }

    @Override public int hashCode() {
        return 37;
    }
}
