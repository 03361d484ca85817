package unnamed.netstate;

/** Low power standby: ExemptionUnsupported, ExemptionDisabled or ExemptionEnabled. */
public abstract class BatteryExemption {
}
