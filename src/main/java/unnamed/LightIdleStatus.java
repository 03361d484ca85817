package unnamed;

/**
 * Light device-idle mode in a PowerState: IdleModeLight, IdleModeNone or IdleModeUnsupported (below API 33).
 */
public interface LightIdleStatus {
}
