package unnamed;

/**
 * Low power standby in a PowerState: LowPowerUnsupported (below API 33), LowPowerDisabled, or a StandbyStatus when it is enabled.
 */
public interface LowPowerStandbyStatus {
}
