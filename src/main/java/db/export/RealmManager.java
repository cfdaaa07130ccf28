package db.export;

import io.realm.K_2;
import io.realm.S_2;

import java.io.File;

public class RealmManager {
    private K_2 realm;

    public RealmManager(S_2 configuration) {
        // The configuration only goes to K_2.K0, and the realm field stays null until getRealm()
        // is called.
        K_2.K0(configuration);
    }

    private void writeRealmCopy(File outputFile) {
        this.getRealm().h0(outputFile);
    }

    public io.reactivex.u_2 getScheduler() {
        return h4.a_2.c();
    }

    /**
     * Synchronized so that concurrent first calls fill the field only once.
     */
    public synchronized K_2 getRealm() {
        if (this.realm == null) {
            this.realm = K_2.B0();
        }
        return this.realm;
    }

    public void exportTo(File outputFile) {
        io.reactivex.b_2.h(() -> this.writeRealmCopy(outputFile))
            .n(getScheduler())
            .e();
    }
}
