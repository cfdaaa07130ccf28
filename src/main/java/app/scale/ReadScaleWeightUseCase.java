/*
 * Saves the chosen scale and signals a status reset inside a deferred Single, refusing while the
 * status flags report Bluetooth as disabled.
 */
package app.scale;

import app.contracts.StatusEvents;
import app.contracts.StatusFlags;
import app.domain.DeviceStore;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import io.reactivex.Single;
import usecase.ProductStateUseCase;

/**
 * Chooses a scale: it is stored, and the weight reader connects to it anew. With Bluetooth off it
 * fails as a scan does.
 */
public class ReadScaleWeightUseCase extends UseCase<ProductStateUseCase.Params, Boolean> implements ProductStateUseCase {
    private final DeviceStore deviceStore;
    private final StatusEvents statusEvents;
    private final StatusFlags statusFlags;

    public ReadScaleWeightUseCase(Scheduler scheduler, DeviceStore deviceStore, StatusEvents statusEvents, StatusFlags statusFlags) {
        super(scheduler);
        this.deviceStore = deviceStore;
        this.statusEvents = statusEvents;
        this.statusFlags = statusFlags;
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle(Params params) {
        return Single.fromCallable(() -> {
            // Checked before anything is stored, so with Bluetooth off the stored device stays as
            // it was; the exception reaches subscribers as the Single's error.
            if (!statusFlags.isEnabled()) {
                throw new BleScanException(BleScanException.BLUETOOTH_DISABLED);
            }
            deviceStore.setDevice(params.getScale());
            // Runs after the device is saved, so whatever the reset sets off finds the new scale
            // already stored.
            statusEvents.reset();
            // Always true on success; failure only ever arrives as an error.
            return true;
        });
    }
}
