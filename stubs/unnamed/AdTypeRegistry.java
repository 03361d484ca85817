// Stand-in for the ads SDK's registry of ad types, whose class initialization CommonUtils2.initResources forces; it registers nothing here.
package unnamed;

public final class AdTypeRegistry {
    public static final AdTypeRegistry INSTANCE = new AdTypeRegistry();

    private AdTypeRegistry() {
    }
}
