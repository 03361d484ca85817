// Stand-in for the voice assistant (quark) SDK's capability id (the SDK is not in the tree): the id string, equal by value.
package unnamed;

public final class CapabilityId {
    private final String value;

    public CapabilityId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CapabilityId && value.equals(((CapabilityId) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
