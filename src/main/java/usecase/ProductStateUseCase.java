/*
 * Stores the chosen scale; the Single reports the outcome as a Boolean.
 */
package usecase;

import io.reactivex.Single;

import scale.BluetoothDeviceInfo;

/**
 * Chooses a scale: it is stored and read from (app.scale.ReadScaleWeightUseCase).
 */
public interface ProductStateUseCase {
    Single<Boolean> execute(Params params);

    /**
     * Wraps the chosen device so the call takes one parameter object.
     */
    class Params {
        private final BluetoothDeviceInfo scale;

        public Params(BluetoothDeviceInfo scale) {
            this.scale = scale;
        }

        public BluetoothDeviceInfo getScale() {
            return scale;
        }
    }
}
