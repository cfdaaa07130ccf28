package connector;

import android.os.Bundle;

/**
 * Stand-in for the internal event checks of Firebase's analytics connector (an unnamed internal
 * class of the library): an origin or event needs a name; every event is allowed as it is.
 */
public final class AnalyticsEventValidator {
    public static boolean isValidOrigin(String origin) {
        return origin != null && !origin.isEmpty();
    }

    public static boolean isValidEvent(String name, Bundle extras) {
        return name != null && !name.isEmpty();
    }

    public static boolean isAllowedEvent(String origin, String name, Bundle extras) {
        return true;
    }

    public static void prepareEvent(String origin, String name, Bundle extras) {
    }
}
