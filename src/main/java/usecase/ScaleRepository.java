/*
 * Gives the chosen scale's device info as a Single; it takes no parameters.
 */
package usecase;

import io.reactivex.Single;

import scale.BluetoothDeviceInfo;

/**
 * The scale the user chose (app.scale.FindScalesUseCase).
 */
public interface ScaleRepository {
    Single<BluetoothDeviceInfo> execute(Void params);
}
