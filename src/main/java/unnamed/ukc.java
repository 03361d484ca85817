package unnamed;

/**
 * Base of the shared verdicts that reject a certificate-transparency timestamp (SctVerdict); it
 * adds no state of its own.
 */
public abstract class ukc {
}
