/*
 * Immutable holder of two base addresses, set once in the constructor and read back through
 * getters.
 */
package common;

/**
 * Base addresses of the two predefined servers, APP and DEMO.
 */
public class ServerUrls {
    private final String appUrl;
    private final String demoUrl;

    /**
     * Either argument may be null; nothing here checks it.
     */
    public ServerUrls(String appUrl, String demoUrl) {
        this.appUrl = appUrl;
        this.demoUrl = demoUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getDemoUrl() {
        return demoUrl;
    }
}
