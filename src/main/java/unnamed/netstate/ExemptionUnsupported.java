package unnamed.netstate;

/** Low power standby is not supported. */
public final class ExemptionUnsupported extends BatteryExemption {
    public static final ExemptionUnsupported INSTANCE = new ExemptionUnsupported();

    private ExemptionUnsupported() {
    }
}
