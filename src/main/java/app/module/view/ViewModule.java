/*
 * Builds the counting screen's collaborators: a QuickAddScanHandler over the database and
 * settings, BluetoothStatusFlags from the context, a BluetoothScaleReader from the context, device
 * store and status flags, a BluetoothScaleScanner and a ScaleAmountConverter. The StatusFlags that
 * provideStatusFlags creates is an input to provideStatusEvents, so the flags are built before the
 * reader. Each method returns a new object on every call.
 */
package app.module.view;

import android.content.Context;

import app.api.ApiService;
import app.contracts.DoubleConverter;
import app.contracts.ScaleConnector;
import app.contracts.ScanHandler;
import app.contracts.StatusEvents;
import app.contracts.StatusFlags;
import app.domain.Database;
import app.domain.SettingsRepository;
import app.inventory.BluetoothDeviceStore;
import app.inventory.QuickAddScanHandler;
import app.inventory.ScaleAmountConverter;

import scale.BluetoothScaleReader;
import scale.BluetoothScaleScanner;
import scale.BluetoothStatusFlags;

/**
 * The counting screen's scan handling and the Bluetooth scale.
 */
public class ViewModule {

    ScanHandler provideScanHandler(Database database, SettingsRepository settings) {
        return new QuickAddScanHandler(database, settings);
    }

    StatusFlags provideStatusFlags(Context context) {
        // Each call creates a separate BluetoothStatusFlags, so the reader shares its flags with
        // other users only if the graph reuses one instance.
        return new BluetoothStatusFlags(context);
    }

    StatusEvents provideStatusEvents(Context context, ApiService api, Database database, BluetoothDeviceStore deviceStore,
                                     StatusFlags statusFlags, SettingsRepository settings) {
        // The reader is given the device store and the StatusFlags the graph passes in, so it
        // depends on the flags built by provideStatusFlags.
        return new BluetoothScaleReader(context, deviceStore, statusFlags);
    }

    ScaleConnector provideScaleConnector(Context context, ApiService api, StatusFlags statusFlags) {
        return new BluetoothScaleScanner(context);
    }

    DoubleConverter provideDoubleConverter(Database database) {
        return new ScaleAmountConverter();
    }
}
