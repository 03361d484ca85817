package unnamed;

/**
 * The device is in light idle mode.
 */
public final class IdleModeLight implements LightIdleStatus {
    public static final IdleModeLight INSTANCE = new IdleModeLight();

    private IdleModeLight() {
    }

    @Override
    public String toString() {
        return "IdleModeLight";
    }
}
