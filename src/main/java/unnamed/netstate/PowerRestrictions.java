/*
 * Bundles the device's power state into one immutable value. Three plain booleans cannot be null,
 * and three state objects cover light idle, low power standby and background restriction.
 */
package unnamed.netstate;

import unnamed.BackgroundRestriction;

/** The power state: idle modes, power save, battery optimisation, low power standby and background restriction. */
public final class PowerRestrictions {
    public final boolean isDeviceIdleMode;
    public final DeviceLightState deviceLightIdleMode;
    public final boolean isPowerSaveMode;
    public final boolean isIgnoringBatteryOptimizations;
    public final BatteryExemption lowPowerStandby;
    public final BackgroundRestriction backgroundRestriction;

    /**
     * Arguments are positional and three are booleans, so swapping isPowerSaveMode with
     * isIgnoringBatteryOptimizations compiles unnoticed.
     */
    public PowerRestrictions(boolean isDeviceIdleMode, DeviceLightState deviceLightIdleMode, boolean isPowerSaveMode, boolean isIgnoringBatteryOptimizations, BatteryExemption lowPowerStandby, BackgroundRestriction backgroundRestriction) {
        this.isDeviceIdleMode = isDeviceIdleMode;
        this.deviceLightIdleMode = deviceLightIdleMode;
        this.isPowerSaveMode = isPowerSaveMode;
        this.isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations;
        this.lowPowerStandby = lowPowerStandby;
        this.backgroundRestriction = backgroundRestriction;
    }
}
