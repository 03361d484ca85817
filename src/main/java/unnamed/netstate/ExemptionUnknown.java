package unnamed.netstate;

/** The exemption is not known. */
public final class ExemptionUnknown extends ExemptionState {
    public static final ExemptionUnknown INSTANCE = new ExemptionUnknown();

    private ExemptionUnknown() {
    }
}
