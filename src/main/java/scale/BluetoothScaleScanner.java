/*
 * Wraps a Bluetooth LE scan as a stream of device infos, using the client shared through
 * BleClients. Each subscription starts its own scan and the scan stops when that subscription is
 * disposed.
 */
package scale;

import android.content.Context;

import app.contracts.ScaleConnector;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;

/**
 * A Bluetooth LE scan: each advertisement heard gives the device's address and name. It runs until
 * disposed; it fails with the library's BleScanException ("Bluetooth disabled", "Bluetooth not
 * available", "Location Permission missing", ...).
 */
public class BluetoothScaleScanner implements ScaleConnector {
    private final RxBleClient client;

    public BluetoothScaleScanner(Context context) {
        this.client = BleClients.of(context);
    }

    @Override
    public Observable<BluetoothDeviceInfo> itemStream() {
        // Default scan settings, no filter and no de-duplication: a device heard several times is
        // emitted several times.
        return client.scanBleDevices(new ScanSettings.Builder().build())
                .map(result -> toDeviceInfo(result.getBleDevice()));
    }

    private static BluetoothDeviceInfo toDeviceInfo(RxBleDevice device) {
        // The name is passed on exactly as the library reports it for that advertisement.
        return new BluetoothDeviceInfo(device.getMacAddress(), device.getName());
    }
}
