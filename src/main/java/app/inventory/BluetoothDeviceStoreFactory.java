package app.inventory;

import app.storage.SettingsContract;

/**
 * Each get() builds a new BluetoothDeviceStore from the provider's current SettingsContract.
 */
public final class BluetoothDeviceStoreFactory implements I3.b_2<BluetoothDeviceStore> {
    private final r4.a_2<SettingsContract> preferencesProvider;

    public BluetoothDeviceStoreFactory(r4.a_2<SettingsContract> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BluetoothDeviceStore get() {
        return newInstance(preferencesProvider.get());
    }

    public static BluetoothDeviceStoreFactory create(r4.a_2<SettingsContract> preferencesProvider) {
        return new BluetoothDeviceStoreFactory(preferencesProvider);
    }

    /**
     * Builds a store directly from given preferences, without a provider.
     */
    public static BluetoothDeviceStore newInstance(SettingsContract preferences) {
        return new BluetoothDeviceStore(preferences);
    }
}
