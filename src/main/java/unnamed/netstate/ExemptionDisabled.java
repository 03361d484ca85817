package unnamed.netstate;

/** Low power standby is disabled. */
public final class ExemptionDisabled extends BatteryExemption {
    public static final ExemptionDisabled INSTANCE = new ExemptionDisabled();

    private ExemptionDisabled() {
    }
}
