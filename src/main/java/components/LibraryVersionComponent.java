/*
 * Registers one library name and version pair as an entry in the container's LibraryVersion set.
 */
package components;

import com.google.firebase.components.Component;

public class LibraryVersionComponent {
    public static Component<?> component(String id, String version) {
        return Component.intoSet(LibraryVersion.create(id, version), LibraryVersion.class);
    }
}
