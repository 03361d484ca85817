package unnamed;

/**
 * The result of a comparison as one of three shared constants (SignOrdering.fromSign picks one by
 * the sign of an int).
 */
public class SignOrderingBase {
    public static final SignOrderingBase NEGATIVE = new SignOrderingBase();
    public static final SignOrderingBase ZERO = new SignOrderingBase();
    public static final SignOrderingBase POSITIVE = new SignOrderingBase();
}
