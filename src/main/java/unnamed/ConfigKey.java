/*
 * Value key that pairs a ConfigKey2 type with an app version string, with equality, hashing and
 * toString over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey {
    public final ConfigKey2 type;
    public final String appVersion;

    public ConfigKey(ConfigKey2 configKey2, String str) {
        this.type = configKey2;
        this.appVersion = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey key = (ConfigKey) obj;
        // type is compared by reference, and appVersion null-safely with Intrinsics.areEqual.
        return this.type == key.type && Intrinsics.areEqual(this.appVersion, key.appVersion);
    }

    public final int hashCode() {
        // Standard 31-multiplier mix: a type hash of 2 and a version hash of 5 give 67.
        return this.appVersion.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "ConfigKey(type=" + this.type + ", appVersion=" + this.appVersion + ")";
    }
}
