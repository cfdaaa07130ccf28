package device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.UUID;

/**
 * Stands in for the Bluetooth LE weighing scale the app reads (a device, so it can't be had here).
 * It plays the scale under Robolectric through Robolectric's Bluetooth shadows, which it reaches by
 * reflection (they are on the test class path only): an advertisement that every LE scan hears,
 * the GATT connection (one service whose characteristic notifies), and measurement notifications
 * in both frame formats that scale.ScaleMeasurement parses (Doctor Fit and electronic scale).
 */
public final class BluetoothScale {
    public static final UUID SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    public static final UUID MEASUREMENT = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic measurement;
    private volatile BluetoothGatt gatt;

    public BluetoothScale(Context context, String address, String name) {
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(address);
        call(shadowOf(device), "setName", name);
        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        measurement = new BluetoothGattCharacteristic(MEASUREMENT,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        measurement.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
        Class<?> interceptor = type("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
        call(shadowOf(device), "setGattConnectionInterceptor", Proxy.newProxyInstance(interceptor.getClassLoader(),
                new Class<?>[] {interceptor}, (proxy, method, args) -> {
                    if (method.getName().equals("onNewGattConnection")) {
                        accept((BluetoothGatt) args[0]);
                    }
                    return null;
                }));
    }

    /** Starts advertising: every LE scan, running or started later, hears the scale. */
    public void advertise() {
        call(shadowOf(adapter.getBluetoothLeScanner()), "addScanResult", new ScanResult(device, null, -50, 0L));
    }

    /** Whether an app holds a GATT connection to the scale. */
    public boolean isConnected() {
        return gatt != null;
    }

    /** A weighing in the Doctor Fit frame: sign in bit 3 of byte 9, grams in the high nibbles of bytes 10..13. */
    public void sendDoctorFit(double kilograms) {
        byte[] frame = new byte[16];
        int grams = (int) Math.round(Math.abs(kilograms) * 1000);
        frame[9] = (byte) (kilograms < 0 ? 8 : 0);
        for (int i = 0; i < 4; i++) {
            frame[10 + i] = (byte) (((grams >> (12 - 4 * i)) & 15) << 4);
        }
        send(frame);
    }

    /** A weighing in the electronic scale frame: step byte 0xCB (10 g), the count in bytes 4..5. */
    public void sendElectronicScale(double kilograms) {
        byte[] frame = new byte[16];
        int count = (int) Math.round(kilograms * 100);
        frame[0] = (byte) 0xCB;
        frame[4] = (byte) (count >> 8);
        frame[5] = (byte) count;
        send(frame);
    }

    /** Notifies one frame to the connected app. */
    public void send(byte[] frame) {
        BluetoothGatt connected = gatt;
        if (connected == null) {
            throw new IllegalStateException("no app is connected to the scale");
        }
        measurement.setValue(frame);
        ((BluetoothGattCallback) call(shadowOf(connected), "getGattCallback")).onCharacteristicChanged(connected, measurement);
    }

    /** The scale goes out of range: the app's connection drops. */
    public void disconnect() {
        BluetoothGatt connected = gatt;
        gatt = null;
        if (connected != null) {
            call(shadowOf(connected), "notifyDisconnection", device.getAddress());
        }
    }

    private void accept(BluetoothGatt newGatt) {
        Object shadow = shadowOf(newGatt);
        call(shadow, "addDiscoverableService", service);
        call(shadow, "allowCharacteristicNotification", measurement);
        gatt = newGatt;
        call(shadow, "notifyConnection", device.getAddress());
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Robolectric's shadows are needed to play the scale", e);
        }
    }

    private static Object shadowOf(Object instance) {
        return call(type("org.robolectric.shadow.api.Shadow"), "extract", instance);
    }

    /** Calls the public method of that name and arity; a Class target calls a static one. */
    private static Object call(Object target, String name, Object... args) {
        Class<?> owner = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target instanceof Class ? null : target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        throw new IllegalStateException("no " + name + " on " + owner);
    }
}
