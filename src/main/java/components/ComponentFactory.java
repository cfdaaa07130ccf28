package components;

final class ComponentFactory implements V0.g_2 {
    private static final ComponentFactory INSTANCE = new ComponentFactory();

    private ComponentFactory() {
    }

    public static V0.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(V0.e_2 container) {
        return new LibraryVersionInfo(container.b(LibraryVersion.class), VersionRegistry.getInstance());
    }
}
