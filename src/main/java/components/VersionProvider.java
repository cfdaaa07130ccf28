/*
 * Single-method contract whose implementations return one combined version string.
 */
package components;

/**
 * Gives the version string built from the registered library versions.
 */
public interface VersionProvider {
    String getVersion();
}
