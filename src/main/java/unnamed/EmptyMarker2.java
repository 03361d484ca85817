/*
 * Singleton marker whose string form is a single "-" character.
 */
package unnamed;

public final class EmptyMarker2 implements TypeMarker {
    public static final EmptyMarker2 EMPTY = new EmptyMarker2();

    @Override
    public String toString() {
        return "-";
    }
}
