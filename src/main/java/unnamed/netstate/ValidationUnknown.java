package unnamed.netstate;

/** The DNS details are not known. */
public final class ValidationUnknown extends ValidationState {
    public static final ValidationUnknown INSTANCE = new ValidationUnknown();

    private ValidationUnknown() {
    }
}
