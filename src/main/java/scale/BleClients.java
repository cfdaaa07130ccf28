/*
 * Keeps one RxBleClient per application context, created on first request and reused by every
 * later caller in this package.
 */
package scale;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One Bluetooth LE client per application, shared by the scan, the weight reader and the flags.
 */
final class BleClients {
    /**
     * Weak keys let an entry go once its context is no longer referenced elsewhere.
     */
    private static final Map<Context, RxBleClient> CLIENTS = new WeakHashMap<>();

    private BleClients() {
    }

    /**
     * Synchronized so two first calls at once cannot create two clients.
     */
    static synchronized RxBleClient of(Context context) {
        // Keying by the application context makes activity and service contexts share one client
        // and keeps no activity in the map.
        Context application = context.getApplicationContext();
        RxBleClient client = CLIENTS.get(application);
        if (client == null) {
            client = RxBleClient.create(application);
            CLIENTS.put(application, client);
        }
        return client;
    }
}
