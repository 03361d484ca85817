package unnamed.netstate;

/** Light idle mode is active. */
public final class DeviceLightActive extends DeviceLightState {
    public static final DeviceLightActive INSTANCE = new DeviceLightActive();

    private DeviceLightActive() {
    }
}
