package unnamed;

/**
 * Low power standby is enabled; policy tells how it treats this app.
 */
public final class StandbyStatus implements LowPowerStandbyStatus {
    public final StandbyPolicy policy;

    public StandbyStatus(StandbyPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StandbyStatus && ((StandbyStatus) other).policy == policy;
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }

    @Override
    public String toString() {
        return "StandbyStatus(policy=" + policy + ")";
    }
}
