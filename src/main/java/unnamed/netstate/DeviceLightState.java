package unnamed.netstate;

/** The device light idle mode: DeviceLightUnsupported, DeviceLightInactive or DeviceLightActive. */
public abstract class DeviceLightState {
}
