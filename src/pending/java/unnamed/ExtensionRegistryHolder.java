/*
 * Lazily resolves one process-wide registry instance. getInstance uses double-checked locking on
 * the volatile globalInstance. It first tries a static getEmptyRegistry method on the class found
 * by GlanceRegistryProbe. It falls back to the shared EMPTY_REGISTRY when that class is absent or
 * the call fails.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder globalInstance;
    public static final ExtensionRegistryHolder EMPTY_REGISTRY;

    static {
        ExtensionRegistryHolder registry = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = registry;
    }

    public static ExtensionRegistryHolder getInstance() {
        MessageSchemaRegistry messageSchemaRegistry = MessageSchemaRegistry.DEFAULT;
        ExtensionRegistryHolder extensionRegistryHolder = globalInstance;
        if (extensionRegistryHolder == null) {
            // The second read inside the lock stops two racing threads from both resolving the
            // instance, and volatile makes the published value visible to readers that skip the
            // lock.
            synchronized (ExtensionRegistryHolder.class) {
                extensionRegistryHolder = globalInstance;
                if (extensionRegistryHolder == null) {
                    Class registryClass = GlanceRegistryProbe.registryClass;
                    extensionRegistryHolder = null;
                    if (registryClass != null) {
                        try {
                            // Any exception from the method lookup, the call or the cast is
                            // ignored and leads to the EMPTY_REGISTRY fallback.
                            extensionRegistryHolder = (ExtensionRegistryHolder) registryClass
                                    .getDeclaredMethod("getEmptyRegistry")
                                    .invoke(null);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistryHolder == null) {
                        extensionRegistryHolder = EMPTY_REGISTRY;
                    }
                    globalInstance = extensionRegistryHolder;
                }
            }
        }
        return extensionRegistryHolder;
    }
}
