/*
 * Reports the Kotlin runtime's version as text and copes with that runtime being absent.
 */
package components;

public final class KotlinVersionDetector {
    /**
     * Returns null when the class behind the version field is absent at runtime.
     */
    public static String detectVersion() {
        String version;
        try {
            // Touching KotlinVersion loads its class, and when that class is missing the load
            // throws NoClassDefFoundError, which is an Error rather than an Exception.
            version = kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            version = null;
        }

        return version;
    }
}
