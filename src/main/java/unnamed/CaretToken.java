/*
 * Singleton token whose string form is a caret, shared through INSTANCE.
 */
package unnamed;

public final class CaretToken implements MteSubInterface {
    public static final CaretToken INSTANCE = new CaretToken();
    @Override public final String toString() { return "^"; }
}
