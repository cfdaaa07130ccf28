package app.contracts;

import io.reactivex.Observable;

import scale.ScaleMeasurement;

/**
 * Measurements, boolean state and errors arrive as separate Observable streams.
 */
public interface StatusEvents {
    void refresh();

    Observable<ScaleMeasurement> itemEventStream();

    Observable<Boolean> booleanStream();

    void reset();

    Observable<Throwable> errorStream();
}
