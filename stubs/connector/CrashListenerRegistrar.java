package connector;

import app.analytics.AnalyticsConnector;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Stand-in for the internal crash-origin listener registrar of Firebase's analytics connector (an
 * unnamed internal class of the library): it keeps the measurement and the listener together.
 */
public final class CrashListenerRegistrar {
    final AppMeasurementSdk appMeasurement;
    final AnalyticsConnector.AnalyticsListener listener;

    public CrashListenerRegistrar(AppMeasurementSdk appMeasurement,
            AnalyticsConnector.AnalyticsListener listener) {
        this.appMeasurement = appMeasurement;
        this.listener = listener;
    }
}
