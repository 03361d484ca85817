package unnamed.netstate;

/** The app's low power standby exemption: ExemptionUnknown, ExemptionNotExempt or ExemptionExempt. */
public abstract class ExemptionState {
}
