/*
 * Turns a BLE connection to the stored device into three streams: parsed weights, a connected flag
 * and connection errors. reset disposes any previous connection, checks that Bluetooth is enabled,
 * then connects, discovers services and listens on every notifying characteristic, parsing each
 * frame. refresh only disposes. Both are synchronized around the single connection field, so at
 * most one connection is alive at a time.
 */
package scale;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import app.contracts.StatusEvents;
import app.contracts.StatusFlags;
import app.domain.DeviceStore;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Reads the weight of the chosen scale over Bluetooth LE. reset() connects anew to the scale in the
 * DeviceStore and subscribes to every characteristic that notifies; refresh() drops
 * the connection. The measurements, the connection state (false until connected) and the
 * connection errors come out as separate streams.
 */
public class BluetoothScaleReader implements StatusEvents {
    private final RxBleClient client;
    private final DeviceStore deviceStore;
    private final StatusFlags statusFlags;
    /**
     * Serialized because notifications may arrive from several characteristics on different
     * threads.
     */
    private final Subject<ScaleMeasurement> measurements = PublishSubject.<ScaleMeasurement>create().toSerialized();
    /**
     * A BehaviorSubject replays the latest flag, so a new subscriber learns the current state at
     * once.
     */
    private final Subject<Boolean> connected = BehaviorSubject.createDefault(false).toSerialized();
    /**
     * Errors travel as values, so the error stream itself never terminates and stays usable across
     * reconnects.
     */
    private final Subject<Throwable> errors = PublishSubject.<Throwable>create().toSerialized();
    /**
     * Starts disposed so refresh or reset before any connection disposes nothing.
     */
    private Disposable connection = Disposables.disposed();

    public BluetoothScaleReader(Context context, DeviceStore deviceStore, StatusFlags statusFlags) {
        this.client = BleClients.of(context);
        this.deviceStore = deviceStore;
        this.statusFlags = statusFlags;
    }

    /**
     * A frame whose first byte is one of the step bytes 0xCA, 0xCB, 0xCE or 0xCF comes from an
     * electronic scale (at least 16 bytes); any other frame of at least 8 bytes is a Doctor Fit one.
     * Shorter frames carry no weight and give null.
     */
    static ScaleMeasurement parse(byte[] frame) {
        // Masking with 255 gives the unsigned byte 0–255; an empty frame gives -1, which matches
        // no step byte.
        int first = frame.length > 0 ? frame[0] & 255 : -1;
        // A step-byte frame shorter than 16 falls through: 10 bytes starting 0xCA go to
        // parseDoctorFit, and 5 bytes give null.
        if ((first == 0xCA || first == 0xCB || first == 0xCE || first == 0xCF) && frame.length >= 16) {
            return ScaleMeasurement.parseElectronicScale(frame);
        }
        return frame.length >= 8 ? ScaleMeasurement.parseDoctorFit(frame) : null;
    }

    @Override
    public synchronized void refresh() {
        // The doFinally in reset then publishes false.
        connection.dispose();
    }

    @Override
    public synchronized void reset() {
        // Disposing first keeps one connection; when Bluetooth is disabled the method returns with
        // none open.
        connection.dispose();
        if (!statusFlags.isEnabled()) {
            return;
        }
        // defer reads the stored device's address at subscribe time; doFinally publishes false on
        // error, completion or disposal. An error ends the connection and nothing retries until
        // reset runs again.
        connection = Observable.defer(() -> client.getBleDevice(deviceStore.getDevice().getAddress()).establishConnection(false))
                .doOnNext(rxBleConnection -> connected.onNext(true))
                .flatMap(this::readMeasurements)
                .doFinally(() -> connected.onNext(false))
                .subscribe(measurements::onNext, errors::onNext);
    }

    private Observable<ScaleMeasurement> readMeasurements(RxBleConnection rxBleConnection) {
        // Each characteristic with the notify bit gets a notification stream; the streams are
        // merged and each frame is parsed, a null result becoming an empty Maybe so that frame is
        // dropped. An exception from parse ends the whole connection.
        return rxBleConnection.discoverServices()
                .flatMapObservable(services -> Observable.fromIterable(services.getBluetoothGattServices()))
                .concatMapIterable(BluetoothGattService::getCharacteristics)
                .filter(characteristic -> (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
                .flatMap(characteristic -> rxBleConnection.setupNotification(characteristic))
                .flatMap(notifications -> notifications)
                .flatMapMaybe(frame -> Maybe.fromCallable(() -> parse(frame)));
    }

    @Override
    public Observable<ScaleMeasurement> itemEventStream() {
        // hide stops callers from casting back to the subject and pushing values into it.
        return measurements.hide();
    }

    @Override
    public Observable<Boolean> booleanStream() {
        return connected.hide();
    }

    @Override
    public Observable<Throwable> errorStream() {
        return errors.hide();
    }
}
