/*
 * Describes a feature flag that adds itself to a shared static registry when constructed. Support
 * depends only on the API level. Being enabled depends on whether SupportedFeatures lists the flag
 * name.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag {
    /**
     * Gains every instance when it is created and never loses one. Membership uses the flags'
     * equals and hashCode.
     */
    public static final HashSet<FeatureFlag> REGISTRY = new HashSet<>();
    public final String key;
    public final String flag;

    public FeatureFlag(String key, String flag) {
        this.key = key;
        this.flag = flag;
        REGISTRY.add(this);
    }

    public boolean isSupported() {
        // Subclasses inherit support on API level 33 and above unless they override this.
        return Build.VERSION.SDK_INT >= 33;
    }

    public boolean isEnabled() {
        // For example, a flag "x" is enabled if the set holds "x", or if the set holds "x:dev" and
        // the build type is eng or userdebug.
        HashSet<String> features = SupportedFeatures.features;
        String flag = this.flag;
        // Development variants of a flag count only on eng and userdebug builds
        return features.contains(flag) || (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && features.contains(flag + ":dev"));
    }
}
