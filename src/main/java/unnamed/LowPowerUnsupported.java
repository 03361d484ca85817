package unnamed;

/**
 * Low power standby cannot be read below API 33.
 */
public final class LowPowerUnsupported implements LowPowerStandbyStatus {
    public static final LowPowerUnsupported INSTANCE = new LowPowerUnsupported();

    private LowPowerUnsupported() {
    }

    @Override
    public String toString() {
        return "LowPowerUnsupported";
    }
}
