package unnamed.netstate;

/** Light idle mode is inactive. */
public final class DeviceLightInactive extends DeviceLightState {
    public static final DeviceLightInactive INSTANCE = new DeviceLightInactive();

    private DeviceLightInactive() {
    }
}
