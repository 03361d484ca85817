/*
 * The one shared instance; the private constructor keeps identity comparison valid.
 */
package unnamed.netstate;

/** The app is exempt. */
public final class ExemptionExempt extends ExemptionState {
    public static final ExemptionExempt INSTANCE = new ExemptionExempt();

    private ExemptionExempt() {
    }
}
