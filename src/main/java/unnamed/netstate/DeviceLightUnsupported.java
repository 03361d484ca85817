package unnamed.netstate;

/** Light idle mode is not supported. */
public final class DeviceLightUnsupported extends DeviceLightState {
    public static final DeviceLightUnsupported INSTANCE = new DeviceLightUnsupported();

    private DeviceLightUnsupported() {
    }
}
