package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmModel (realm-android-library needs its native library, which
 * does not load on the JVM): the marker of a stored class.
 */
public interface RealmModel {
}
