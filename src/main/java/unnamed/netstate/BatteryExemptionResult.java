package unnamed.netstate;

/** The low power standby state ("unsupported", "disabled" or "enabled") and, when enabled, the exemption. */
public final class BatteryExemptionResult {
    public final String state;
    public final String exemption;

    public BatteryExemptionResult(String state, String exemption) {
        this.state = state;
        this.exemption = exemption;
    }
}
