/*
 * The nested handle and listener types declare no methods, so they serve only as marker types
 * passed to and returned from registerListener.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Logs events on behalf of an origin and lets an origin register one listener.
 */
public interface AnalyticsConnector {

    AnalyticsConnectorHandle registerListener(String name, AnalyticsListener listener);

    void logEvent(String origin, String name, Bundle extras);

    /**
     * Returned for a registered listener.
     */
    interface AnalyticsConnectorHandle {
    }

    /**
     * Receives the events logged for the origin it was registered under.
     */
    interface AnalyticsListener {
    }
}
