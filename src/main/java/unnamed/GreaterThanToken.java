/*
 * Singleton Symbol whose text form is the ">" character.
 */
package unnamed;

public final class GreaterThanToken implements Symbol {
    public static final GreaterThanToken INSTANCE = new GreaterThanToken();

    @Override
    public final String toString() {
        return ">";
    }

}
