package components;

public class LibraryVersionComponent {
    /**
     * Wraps the pair as a LibraryVersion so it joins the set LibraryVersionInfo collects.
     */
    public static V0.d_2<?> component(String id, String version) {
        return V0.d_2.g(LibraryVersion.create(id, version), LibraryVersion.class);
    }
}
