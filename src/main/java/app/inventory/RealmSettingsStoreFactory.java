package app.inventory;

import app.history.SimpleRepository;

/**
 * Each get() builds a new RealmSettingsStore, which reloads all settings from the repository.
 */
public final class RealmSettingsStoreFactory implements I3.b_2<RealmSettingsStore> {
    private final r4.a_2<SimpleRepository> realmProvider;

    public RealmSettingsStoreFactory(r4.a_2<SimpleRepository> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public RealmSettingsStore get() {
        return newInstance(this.realmProvider.get());
    }

    public static RealmSettingsStoreFactory create(r4.a_2<SimpleRepository> realmProvider) {
        return new RealmSettingsStoreFactory(realmProvider);
    }

    public static RealmSettingsStore newInstance(SimpleRepository realm) {
        return new RealmSettingsStore(realm);
    }
}
