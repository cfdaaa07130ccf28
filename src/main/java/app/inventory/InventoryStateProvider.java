package app.inventory;

import app.contracts.DataStore;
import app.storage.ItemRepositoryContract;

/**
 * Each get() builds a new InventoryState from the providers' current values.
 */
public final class InventoryStateProvider implements I3.b_2<InventoryState> {
    private final r4.a_2<ItemRepositoryContract> draftRepositoryProvider;

    private final r4.a_2<DataStore> inventoryRepositoryProvider;

    private final r4.a_2<RealmSettingsStore> settingsProvider;

    public InventoryStateProvider(r4.a_2<RealmSettingsStore> settingsProvider, r4.a_2<ItemRepositoryContract> draftRepositoryProvider, r4.a_2<DataStore> inventoryRepositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
        this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    }

    @Override
    public InventoryState get() {
        return newInstance(this.settingsProvider.get(), this.draftRepositoryProvider.get(), this.inventoryRepositoryProvider.get());
    }

    public static InventoryStateProvider create(r4.a_2<RealmSettingsStore> settingsProvider, r4.a_2<ItemRepositoryContract> draftRepositoryProvider, r4.a_2<DataStore> inventoryRepositoryProvider) {
        return new InventoryStateProvider(settingsProvider, draftRepositoryProvider, inventoryRepositoryProvider);
    }

    /**
     * Public way to reach the package-private InventoryState constructor. settings is taken as
     * Object and cast, so anything other than a RealmSettingsStore fails with a ClassCastException
     * here.
     */
    public static InventoryState newInstance(Object settings, ItemRepositoryContract draftRepository, DataStore inventoryRepository) {
        return new InventoryState((RealmSettingsStore) settings, draftRepository, inventoryRepository);
    }
}
