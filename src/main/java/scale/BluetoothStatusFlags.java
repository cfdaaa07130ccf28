/*
 * Reads the shared client's current state on every call and reduces it to two flags; nothing is
 * cached, so repeated calls follow live changes.
 */
package scale;

import android.content.Context;

import app.contracts.StatusFlags;

import com.polidea.rxandroidble2.RxBleClient;

/**
 * The state of Bluetooth on this device: enabled when it is there and switched on, active when
 * scans and connections may start (the permissions and location services they need are granted).
 */
public class BluetoothStatusFlags implements StatusFlags {
    private final RxBleClient client;

    public BluetoothStatusFlags(Context context) {
        this.client = BleClients.of(context);
    }

    @Override
    public boolean isEnabled() {
        RxBleClient.State state = client.getState();
        // Only an absent or switched-off adapter counts as disabled; states with missing
        // permission or location services still count as enabled.
        return state != RxBleClient.State.BLUETOOTH_NOT_AVAILABLE && state != RxBleClient.State.BLUETOOTH_NOT_ENABLED;
    }

    @Override
    public boolean isActive() {
        // Only READY counts, so isActive being true implies isEnabled is true.
        return client.getState() == RxBleClient.State.READY;
    }
}
