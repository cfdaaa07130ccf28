/*
 * Holds an autoUpdate flag and three per-thread counters, one each for RealmResults, RealmList and
 * RealmModel instances. All RealmObservableFactory instances compare equal and share one hash
 * code, whatever their flag.
 */
package app.realm;

import io.reactivex.BackpressureStrategy;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.IdentityHashMap;
import java.util.Map;

public class RealmObservableFactory implements ObservableFactory {

    private static final BackpressureStrategy BACKPRESSURE_STRATEGY = BackpressureStrategy.LATEST;
    private final boolean autoUpdate;

    private static class ReferenceCounter<K> {
        /**
         * IdentityHashMap keys by object identity rather than equals, so two equal but distinct
         * Realm objects get separate counts.
         */
        private final Map<K, Integer> counts = new IdentityHashMap<>();
    }

    /**
     * ThreadLocal gives each thread its own counter, created by initialValue on first access from
     * that thread.
     */
    private ThreadLocal<ReferenceCounter<RealmResults>> objectCache =
            new ThreadLocal<ReferenceCounter<RealmResults>>() {
                @Override protected ReferenceCounter<RealmResults> initialValue() {
                    return new ReferenceCounter<RealmResults>();
                }
            };

    /**
     * Holds RealmList counters, and listCache below holds RealmModel counters, whatever the field
     * names suggest.
     */
    private ThreadLocal<ReferenceCounter<RealmList>> realmCache =
            new ThreadLocal<ReferenceCounter<RealmList>>() {
                @Override protected ReferenceCounter<RealmList> initialValue() {
                    return new ReferenceCounter<RealmList>();
                }
            };

    private ThreadLocal<ReferenceCounter<RealmModel>> listCache =
            new ThreadLocal<ReferenceCounter<RealmModel>>() {
                @Override protected ReferenceCounter<RealmModel> initialValue() {
                    return new ReferenceCounter<RealmModel>();
                }
            };

    public RealmObservableFactory(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * Equality ignores autoUpdate, which matches the constant hashCode, so factories are
     * interchangeable as map keys.
     */
    @Override public boolean equals(Object o) {
        return o instanceof RealmObservableFactory;
    }

    @Override public int hashCode() {
        return 37;
    }
}
