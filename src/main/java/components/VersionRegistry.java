/*
 * Eagerly created process-wide singleton that holds a set of LibraryVersion entries.
 */
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of library versions registered outside the component set.
 */
final class VersionRegistry {
    private static final VersionRegistry INSTANCE = new VersionRegistry();

    /**
     * Backing set; callers see it only through a read-only view.
     */
    private final Set<LibraryVersion> versions = new HashSet<>();

    static VersionRegistry getInstance() {
        return INSTANCE;
    }

    Set<LibraryVersion> getRegisteredVersions() {
        // The view reflects later changes to the set, but any write through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(versions);
    }
}
