/*
 * Immutable snapshot of six power-related readings with value equality. equals and hashCode cover
 * the same six fields, so two readings taken at different times compare equal when nothing
 * changed. toString prints every field by name.
 */
package unnamed;

/**
 * One reading of the device's power state, as FlexLayoutManager.getPowerState takes it from
 * PowerManager and ActivityManager. Values the running API level cannot report are the
 * "Unsupported" states.
 */
public final class PowerState {
    public final boolean deviceIdleMode;
    public final LightIdleStatus lightIdleMode;
    public final boolean powerSaveMode;
    public final boolean ignoringBatteryOptimizations;
    public final LowPowerStandbyStatus lowPowerStandby;
    public final BackgroundRestrictionStatus backgroundRestriction;

    public PowerState(boolean deviceIdleMode, LightIdleStatus lightIdleMode, boolean powerSaveMode, boolean ignoringBatteryOptimizations, LowPowerStandbyStatus lowPowerStandby, BackgroundRestrictionStatus backgroundRestriction) {
        this.deviceIdleMode = deviceIdleMode;
        this.lightIdleMode = lightIdleMode;
        this.powerSaveMode = powerSaveMode;
        this.ignoringBatteryOptimizations = ignoringBatteryOptimizations;
        this.lowPowerStandby = lowPowerStandby;
        this.backgroundRestriction = backgroundRestriction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerState)) {
            return false;
        }
        PowerState state = (PowerState) other;
        // lightIdleMode and backgroundRestriction are compared by identity, and lowPowerStandby by
        // equals. That equals call, and hashCode's calls on the three status fields, need those
        // fields non-null.
        return deviceIdleMode == state.deviceIdleMode && lightIdleMode == state.lightIdleMode && powerSaveMode == state.powerSaveMode
                && ignoringBatteryOptimizations == state.ignoringBatteryOptimizations && lowPowerStandby.equals(state.lowPowerStandby)
                && backgroundRestriction == state.backgroundRestriction;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode (1231 for true, 1237 for false), then for each later field
        // multiplies by 31 and adds its hash. For example, deviceIdleMode true followed by a
        // lightIdleMode hash L gives 1231*31+L = 38161+L.
        int result = Boolean.hashCode(deviceIdleMode);
        result = result * 31 + lightIdleMode.hashCode();
        result = result * 31 + Boolean.hashCode(powerSaveMode);
        result = result * 31 + Boolean.hashCode(ignoringBatteryOptimizations);
        result = result * 31 + lowPowerStandby.hashCode();
        return result * 31 + backgroundRestriction.hashCode();
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, so the text can be read against a constructor call.
        return "PowerState(deviceIdleMode=" + deviceIdleMode + ", lightIdleMode=" + lightIdleMode + ", powerSaveMode=" + powerSaveMode
                + ", ignoringBatteryOptimizations=" + ignoringBatteryOptimizations + ", lowPowerStandby=" + lowPowerStandby
                + ", backgroundRestriction=" + backgroundRestriction + ")";
    }
}
