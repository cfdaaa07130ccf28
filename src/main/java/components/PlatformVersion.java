package components;

public final class PlatformVersion {
    /**
     * Returns null when the class behind the version field is absent at runtime.
     */
    public static String getPlatformVersion() {
        String version;
        try {
            version = kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            version = null;
        }

        return version;
    }
}
