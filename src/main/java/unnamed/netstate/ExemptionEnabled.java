package unnamed.netstate;

/** Low power standby is enabled, with the app's exemption state. */
public final class ExemptionEnabled extends BatteryExemption {
    public final ExemptionState exemption;

    public ExemptionEnabled(ExemptionState exemption) {
        this.exemption = exemption;
    }
}
