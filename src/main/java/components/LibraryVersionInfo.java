/*
 * Produces a version string from the LibraryVersion set, cached at construction, and adds any
 * versions the registry holds at the time it is asked.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionProvider {
    private final String versionString;
    private final VersionRegistry platformInfo;

    LibraryVersionInfo(Set<LibraryVersion> components, VersionRegistry platformInfo) {
        this.versionString = buildVersionString(components);
        this.platformInfo = platformInfo;
    }

    public static Component<VersionProvider> component() {
        return Component.builder(VersionProvider.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(ComponentFactory.getInstance())
                .build();
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order, and
     * an empty set gives an empty string. For example, a/1 and b/2 give "a/1 b/2".
     */
    private static String buildVersionString(Set<LibraryVersion> versionComponents) {
        StringBuilder sb = new StringBuilder();

        for (Iterator<LibraryVersion> it = versionComponents.iterator(); it.hasNext(); ) {
            LibraryVersion component = it.next();
            sb.append(component.getLibraryName());
            sb.append('/');
            sb.append(component.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    @Override
    public String getVersion() {
        // Registry entries are read on each call, so ones added after construction still appear,
        // joined after one space. With an empty cached string, the result starts with that space.
        if (this.platformInfo.getRegisteredVersions().isEmpty()) {
            return this.versionString;
        } else {
            return this.versionString + " " + buildVersionString(this.platformInfo.getRegisteredVersions());
        }
    }
}
