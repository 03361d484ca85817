package unnamed.netstate;

/** The app is not exempt. */
public final class ExemptionNotExempt extends ExemptionState {
    public static final ExemptionNotExempt INSTANCE = new ExemptionNotExempt();

    private ExemptionNotExempt() {
    }
}
