/*
 * Dagger factory that builds a RealmSettingsStore from a SimpleRepository provider.
 */
package app.inventory;

import app.history.SimpleRepository;

public final class RealmSettingsStoreFactory implements dagger.internal.Factory<RealmSettingsStore> {
    private final javax.inject.Provider<SimpleRepository> realmProvider;

    public RealmSettingsStoreFactory(javax.inject.Provider<SimpleRepository> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public RealmSettingsStore get() {
        // A new store is made per call, and each construction reads every stored entity again
        // through findAll.
        return newInstance(this.realmProvider.get());
    }

    public static RealmSettingsStoreFactory create(javax.inject.Provider<SimpleRepository> realmProvider) {
        return new RealmSettingsStoreFactory(realmProvider);
    }

    /**
     * Static path used when the repository is already at hand.
     */
    public static RealmSettingsStore newInstance(SimpleRepository realm) {
        return new RealmSettingsStore(realm);
    }
}
