/*
 * Hands the SimpleRepository provider to RealmSettingsStoreFactory.create and returns that
 * factory, so the settings store is built on the repository this provider supplies.
 */
package app.data.repository;

import app.history.SimpleRepository;
import app.inventory.RealmSettingsStoreFactory;

import javax.inject.Provider;

/**
 * The organization's settings (the component's name for RealmSettingsStoreFactory).
 */
public final class SettingsRepositoryFactory {

  public static RealmSettingsStoreFactory create(Provider<SimpleRepository> realmProvider) {
    return RealmSettingsStoreFactory.create(realmProvider);
  }
}
