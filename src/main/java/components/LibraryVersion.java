/*
 * Immutable name-and-version pair that can only be made through the static create, since the
 * constructor is private.
 */
package components;

/**
 * A library name and its version, as joined into the version string.
 */
final class LibraryVersion {
    private final String libraryName;
    private final String version;

    private LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    /**
     * Package-private factory; each call gives a new instance, even for equal arguments.
     */
    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }

    String getLibraryName() {
        return libraryName;
    }

    String getVersion() {
        return version;
    }
}
