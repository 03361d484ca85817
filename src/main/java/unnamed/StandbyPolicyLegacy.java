package unnamed;

/**
 * Low power standby is on; the exemption cannot be read below API 34.
 */
public final class StandbyPolicyLegacy implements StandbyPolicy {
    public static final StandbyPolicyLegacy INSTANCE = new StandbyPolicyLegacy();

    private StandbyPolicyLegacy() {
    }

    @Override
    public String toString() {
        return "StandbyPolicyLegacy";
    }
}
