/*
 * Dagger factory for InventoryState, resolving the settings store, the local draft repository and
 * the inventory DataStore from three providers on each get.
 */
package app.inventory;

import app.contracts.DataStore;
import contract.ItemRepositoryContract;

public final class InventoryStateProvider implements dagger.internal.Factory<InventoryState> {
    private final javax.inject.Provider<ItemRepositoryContract> draftRepositoryProvider;

    private final javax.inject.Provider<DataStore> inventoryRepositoryProvider;

    /**
     * Typed as RealmSettingsStore, the concrete class InventoryState's constructor takes.
     */
    private final javax.inject.Provider<RealmSettingsStore> settingsProvider;

    public InventoryStateProvider(javax.inject.Provider<RealmSettingsStore> settingsProvider, javax.inject.Provider<ItemRepositoryContract> draftRepositoryProvider, javax.inject.Provider<DataStore> inventoryRepositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
        this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    }

    @Override
    public InventoryState get() {
        // Each call builds a new InventoryState, so its in-memory lists are not shared between
        // instances even when they read the same settings.
        return newInstance(this.settingsProvider.get(), this.draftRepositoryProvider.get(), this.inventoryRepositoryProvider.get());
    }

    public static InventoryStateProvider create(javax.inject.Provider<RealmSettingsStore> settingsProvider, javax.inject.Provider<ItemRepositoryContract> draftRepositoryProvider, javax.inject.Provider<DataStore> inventoryRepositoryProvider) {
        return new InventoryStateProvider(settingsProvider, draftRepositoryProvider, inventoryRepositoryProvider);
    }

    /**
     * Takes settings as Object and casts it to RealmSettingsStore; any other type fails with
     * ClassCastException.
     */
    public static InventoryState newInstance(Object settings, ItemRepositoryContract draftRepository, DataStore inventoryRepository) {
        return new InventoryState((RealmSettingsStore) settings, draftRepository, inventoryRepository);
    }
}
