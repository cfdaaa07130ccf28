package app.realm;

/**
 * A factory of observables over Realm data; RealmObservableFactory is the one kind there is.
 */
public interface ObservableFactory {
}
