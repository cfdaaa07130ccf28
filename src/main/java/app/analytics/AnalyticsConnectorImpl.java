/*
 * Creates one process-wide connector around an AppMeasurementSdk and routes event logging and
 * listener registration through it. getInstance builds the instance once, using double-checked
 * locking on the class and a volatile field. For the default app it seeds the SDK with the current
 * data-collection default and subscribes to later changes, which switch measurement on the shared
 * instance. registerListener stores at most one registrar per origin name in a concurrent map.
 * logEvent passes extras through three validator checks before forwarding.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import connector.AnalyticsEventValidator;
import connector.CrashListenerRegistrar;
import connector.FiamListenerRegistrar;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    private final AppMeasurementSdk appMeasurement;
    /**
     * Maps an origin name to its registrar object; filled only by registerListener, one entry per
     * accepted name.
     */
    final Map<String, Object> listeners;

    /**
     * Volatile, so the unlocked first null check in getInstance sees a fully constructed connector
     * once another thread has published it.
     */
    private static volatile AnalyticsConnector instance;

    private AnalyticsConnectorImpl(AppMeasurementSdk appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap<>();
    }

    public static AnalyticsConnector getInstance(
            FirebaseApp firebaseApp,
             Context context,
             Subscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two SDK wrappers.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // Runnable::run delivers the event on the publishing thread; taking the
                        // class lock makes the handler wait while getInstance is still building
                        // the instance under the same lock.
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            DataCollectionDefaultChange event2 = (DataCollectionDefaultChange) event.getPayload();
                            boolean dataCollectionDefaultEnabled = event2.enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) instance).appMeasurement.setMeasurementEnabled(dataCollectionDefaultEnabled);
                            }
                        });
                        // Apps other than the default app get an empty bundle and no subscription,
                        // so data-collection changes never reach their measurement state.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(AppMeasurementSdk.getInstance(context, null, null, null, bundle));
                }
            }
        }
        // After the first creation, later calls only check their arguments; a different app,
        // context or subscriber has no effect.
        return instance;
    }

    /**
     * An empty name is never treated as registered, and a key whose value reads back null counts
     * as free.
     */
    private final boolean hasListener(String name) {
        return !name.isEmpty() && this.listeners.containsKey(name) && this.listeners.get(name) != null;
    }


    @Override
    public AnalyticsConnector.AnalyticsConnectorHandle registerListener(
             String name,
             AnalyticsConnector.AnalyticsListener listener) {
        Preconditions.checkNotNull(listener);
        // Returns null for an invalid origin, an already registered name or an unsupported name;
        // registering "crash" twice yields a handle the first time and null the second.
        if (!AnalyticsEventValidator.isValidOrigin(name)) {
            return null;
        } else if (this.hasListener(name)) {
            return null;
        } else {
            AppMeasurementSdk appMeasurement = this.appMeasurement;
            Object listenerRegistrar;
            // Only "fiam", "crash" and "clx" produce a registrar; "crash" and "clx" share the
            // crash registrar type.
            if ("fiam".equals(name)) {
                listenerRegistrar = new FiamListenerRegistrar(appMeasurement, listener);
            } else if ("crash".equals(name) || "clx".equals(name)) {
                listenerRegistrar = new CrashListenerRegistrar(appMeasurement, listener);
            } else {
                listenerRegistrar = null;
            }

            if (listenerRegistrar != null) {
                this.listeners.put(name, listenerRegistrar);
                // The handle is an empty anonymous object that keeps no link to the stored
                // registrar.
                return new AnalyticsConnector.AnalyticsConnectorHandle() {};
            } else {
                return null;
            }
        }
    }

    @Override
    public void logEvent(
             String origin,
             String name,
             Bundle extras) {
        // Null extras become an empty Bundle, so the validators and the SDK never receive null.
        if (extras == null) {
            extras = new Bundle();
        }
        // Checks run in order: origin, then event and extras, then whether the origin may send
        // this event; the first failure drops the event with no signal to the caller.
        if (!AnalyticsEventValidator.isValidOrigin(origin)) {
            return;
        } else if (!AnalyticsEventValidator.isValidEvent(name, extras)) {
            return;
        } else if (!AnalyticsEventValidator.isAllowedEvent(origin, name, extras)) {
            return;
        }
         else {
            // prepareEvent runs only once every check has passed, and always before the SDK sees
            // the extras.
            AnalyticsEventValidator.prepareEvent(origin, name, extras);
            this.appMeasurement.logEvent(origin, name, extras);
        }
    }
}
