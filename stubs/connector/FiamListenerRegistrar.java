package connector;

import app.analytics.AnalyticsConnector;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Stand-in for the internal in-app-messaging listener registrar of Firebase's analytics connector
 * (an unnamed internal class of the library): it keeps the measurement and the listener together.
 */
public final class FiamListenerRegistrar {
    final AppMeasurementSdk appMeasurement;
    final AnalyticsConnector.AnalyticsListener listener;

    public FiamListenerRegistrar(AppMeasurementSdk appMeasurement,
            AnalyticsConnector.AnalyticsListener listener) {
        this.appMeasurement = appMeasurement;
        this.listener = listener;
    }
}
