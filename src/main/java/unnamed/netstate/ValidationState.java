package unnamed.netstate;

/** The DNS details of a present network: ValidationUnknown or ValidationKnown. */
public abstract class ValidationState {
}
