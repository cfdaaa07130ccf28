/*
 * Holds one lazily opened Realm for the default configuration and runs database copies on RxJava's
 * single-thread scheduler. Repositories read this same scheduler, so their work and exports run
 * one after another on that thread.
 */
package db.export;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class RealmManager {
    private Realm realm;

    public RealmManager(RealmConfiguration configuration) {
        // The configuration only becomes the default one, and the realm field stays null until getRealm()
        // is called.
        Realm.setDefaultConfiguration(configuration);
    }

    private void writeRealmCopy(File outputFile) {
        this.getRealm().writeCopyTo(outputFile);
    }

    public Scheduler getScheduler() {
        return Schedulers.single();
    }

    /**
     * Being synchronized keeps two racing callers from both opening an instance. The first
     * instance opened is reused on every later call.
     */
    public synchronized Realm getRealm() {
        if (this.realm == null) {
            this.realm = Realm.getDefaultInstance();
        }
        return this.realm;
    }

    /**
     * Blocks the calling thread until the copy on the single scheduler finishes, and rethrows any
     * error from writeCopyTo.
     */
    public void exportTo(File outputFile) {
        Completable.fromAction(() -> this.writeRealmCopy(outputFile))
            .subscribeOn(getScheduler())
            .blockingAwait();
    }
}
