package unnamed;

/**
 * Light idle mode cannot be read below API 33.
 */
public final class IdleModeUnsupported implements LightIdleStatus {
    public static final IdleModeUnsupported INSTANCE = new IdleModeUnsupported();

    private IdleModeUnsupported() {
    }

    @Override
    public String toString() {
        return "IdleModeUnsupported";
    }
}
