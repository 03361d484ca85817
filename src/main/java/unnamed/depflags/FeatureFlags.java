package unnamed.depflags;

import unnamed.PrefsStore;

/**
 * Named only by ActivityDependencyProvider kinds 2 and 3, which nothing builds: the flag and override
 * reads they make from a prefs store (null when unset); no body known. (unnamed.FeatureFlags means
 * other things.)
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static Object readFlags(PrefsStore prefs) {
        throw new UnsupportedOperationException("ActivityDependencyProvider kind 2 (FeatureFlags.readFlags) is not built");
    }

    public static Object readOverrides(PrefsStore prefs) {
        throw new UnsupportedOperationException("ActivityDependencyProvider kind 3 (FeatureFlags.readOverrides) is not built");
    }
}
