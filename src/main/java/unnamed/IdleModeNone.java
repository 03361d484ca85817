package unnamed;

/**
 * The device is not in light idle mode.
 */
public final class IdleModeNone implements LightIdleStatus {
    public static final IdleModeNone INSTANCE = new IdleModeNone();

    private IdleModeNone() {
    }

    @Override
    public String toString() {
        return "IdleModeNone";
    }
}
