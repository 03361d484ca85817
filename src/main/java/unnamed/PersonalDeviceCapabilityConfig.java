/*
 * Field-free value type: every instance equals every other, hashes the same as false, and always
 * prints as disabled.
 */
package unnamed;

public final class PersonalDeviceCapabilityConfig {
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PersonalDeviceCapabilityConfig;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "PersonalDeviceCapabilityConfig(enabled=false)";
    }
}
