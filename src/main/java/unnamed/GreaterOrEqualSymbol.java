/*
 * Stateless Symbol singleton whose text form is ">=".
 */
package unnamed;

public final class GreaterOrEqualSymbol implements Symbol {

    public static final GreaterOrEqualSymbol INSTANCE = new GreaterOrEqualSymbol();

    @Override
    public final String toString() {
        return ">=";
    }
}
