/*
 * Symbol singleton whose toString gives the less-than sign.
 */
package unnamed;

public final class LessThanSymbol implements Symbol {
    public static final LessThanSymbol INSTANCE = new LessThanSymbol();

    @Override
    public final String toString() {
        return "<";
    }
}
