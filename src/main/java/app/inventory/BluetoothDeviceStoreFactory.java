/*
 * Dagger factory that builds a BluetoothDeviceStore from a provided SettingsContract.
 */
package app.inventory;

import contract.SettingsContract;

public final class BluetoothDeviceStoreFactory implements dagger.internal.Factory<BluetoothDeviceStore> {
    private final javax.inject.Provider<SettingsContract> preferencesProvider;

    public BluetoothDeviceStoreFactory(javax.inject.Provider<SettingsContract> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BluetoothDeviceStore get() {
        // The provider is queried on each call and a new store is constructed each time, so two
        // get calls yield two distinct store objects.
        return newInstance(preferencesProvider.get());
    }

    public static BluetoothDeviceStoreFactory create(javax.inject.Provider<SettingsContract> preferencesProvider) {
        return new BluetoothDeviceStoreFactory(preferencesProvider);
    }

    /**
     * Static path for building a store from an already resolved SettingsContract, without going
     * through a provider.
     */
    public static BluetoothDeviceStore newInstance(SettingsContract preferences) {
        return new BluetoothDeviceStore(preferences);
    }
}
