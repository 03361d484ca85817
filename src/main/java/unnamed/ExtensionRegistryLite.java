/*
 * Provides one process-wide registry, created lazily. The first getInstance call tries to get a
 * registry reflectively from ExtensionRegistryLookup.EXTENSION_REGISTRY_CLASS and falls back to
 * EMPTY_REGISTRY. Later calls return the cached instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    /**
     * Volatile so the unlocked read in getInstance sees a fully published instance.
     */
    public static volatile ExtensionRegistryLite globalInstance;
    public static final ExtensionRegistryLite EMPTY_REGISTRY = new ExtensionRegistryLite();

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistryLite getInstance() {
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Re-read under the lock, because another thread may have set it after the first
                // null check.
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    Class cls = ExtensionRegistryLookup.EXTENSION_REGISTRY_CLASS;
                    ExtensionRegistryLite extensionRegistryLite2 = null;
                    if (cls != null) {
                        try {
                            // Any exception from the lookup or invoke is swallowed, which leaves
                            // null and selects the fallback.
                            extensionRegistryLite2 = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistryLite2 == null) {
                        extensionRegistryLite2 = EMPTY_REGISTRY;
                    }
                    // The fallback is cached too, so this method tries the reflective lookup at
                    // most once.
                    globalInstance = extensionRegistryLite2;
                    extensionRegistryLite = extensionRegistryLite2;
                }
            }
        }
        return extensionRegistryLite;
    }
}
