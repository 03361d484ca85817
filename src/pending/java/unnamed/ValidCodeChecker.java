/*
 * Accepts an int exactly when StatusCode.forNumber returns a non-null constant for it.
 */
package unnamed;

public final class ValidCodeChecker implements mz7 {
    public static final ValidCodeChecker INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean a(int i) {
        return StatusCode.forNumber(i) != null;
    }
}
