/*
 * Resolves the shaded protobuf ExtensionRegistry class once, when the class loads, and leaves the
 * constant null if that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class klass = null;
        try {
            klass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        EXTENSION_REGISTRY_CLASS = klass;
    }
}
