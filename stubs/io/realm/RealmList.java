package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's io.realm.RealmList: a list field of a stored object. The app's code names
 * the type only.
 */
public class RealmList<E> extends ArrayList<E> {
}
