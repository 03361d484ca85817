/*
 * Maps an int's sign to a constant: -5 gives NEGATIVE, 0 ZERO, 7 POSITIVE.
 */
package unnamed;

public final class SignOrdering extends SignOrderingBase {
    public static SignOrderingBase fromSign(int i) {
        if (i < 0) {
            return SignOrderingBase.NEGATIVE;
        }
        return i > 0 ? SignOrderingBase.POSITIVE : SignOrderingBase.ZERO;
    }
}
