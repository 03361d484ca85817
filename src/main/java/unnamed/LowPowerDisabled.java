/*
 * Single shared status for standby switched off; with no equals override, instances compare by
 * identity with INSTANCE.
 */
package unnamed;

/**
 * Low power standby is turned off.
 */
public final class LowPowerDisabled implements LowPowerStandbyStatus {
    public static final LowPowerDisabled INSTANCE = new LowPowerDisabled();

    private LowPowerDisabled() {
    }

    @Override
    public String toString() {
        return "LowPowerDisabled";
    }
}
