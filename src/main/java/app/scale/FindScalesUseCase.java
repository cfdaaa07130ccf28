/*
 * Answers, through the scheduler-bound UseCase base, with whatever device the DeviceStore holds.
 */
package app.scale;

import app.domain.DeviceStore;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import io.reactivex.Single;
import scale.BluetoothDeviceInfo;
import usecase.ScaleRepository;

/**
 * The scale the user chose, or the default one while none is stored.
 */
public class FindScalesUseCase extends UseCase<Void, BluetoothDeviceInfo> implements ScaleRepository {
    private final DeviceStore deviceStore;

    public FindScalesUseCase(Scheduler scheduler, DeviceStore deviceStore) {
        super(scheduler);
        this.deviceStore = deviceStore;
    }

    @Override
    protected Single<BluetoothDeviceInfo> buildUseCaseSingle(Void params) {
        // fromCallable defers the read until subscription, so each run sees the device stored at
        // that moment.
        return Single.fromCallable(deviceStore::getDevice);
    }
}
