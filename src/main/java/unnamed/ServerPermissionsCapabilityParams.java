/*
 * Carries no fields: any two instances are equal, every hash code is Boolean.hashCode(false), and
 * toString always reports enabled=false.
 */
package unnamed;

public final class ServerPermissionsCapabilityParams {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServerPermissionsCapabilityParams)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ServerPermissionsCapabilityParams(enabled=false)";
    }
}
