/*
 * Message only; Realm's own class also takes a cause.
 */
package io.realm.exceptions;

/**
 * Stand-in for Realm's io.realm.exceptions.RealmException.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
