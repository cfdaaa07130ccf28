/*
 * Singleton factory that builds the version provider from the container's full set of
 * LibraryVersion entries plus the shared VersionRegistry instance.
 */
package components;

import com.google.firebase.components.ComponentContainer;

final class ComponentFactory implements com.google.firebase.components.ComponentFactory<VersionProvider> {
    /**
     * One field-less instance serves every container.
     */
    private static final ComponentFactory INSTANCE = new ComponentFactory();

    private ComponentFactory() {
    }

    public static com.google.firebase.components.ComponentFactory<VersionProvider> getInstance() {
        return INSTANCE;
    }

    @Override
    public VersionProvider create(ComponentContainer container) {
        return new LibraryVersionInfo(container.setOf(LibraryVersion.class), VersionRegistry.getInstance());
    }
}
