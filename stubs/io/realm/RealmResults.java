package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.RealmResults: the objects a query found, as a list.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, List<E> found) {
        super(found);
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Deletes the found objects from the Realm. */
    public boolean deleteAllFromRealm() {
        // No write-transaction check, unlike Realm, which throws outside one.
        boolean deleted = realm.remove(clazz, this);
        clear();
        return deleted;
    }
}
