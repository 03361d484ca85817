/*
 * Single shared TypeMarker instance whose text form is a question mark.
 */
package unnamed;

public final class UnknownMarker implements TypeMarker {
    public static final UnknownMarker INSTANCE;

    static {
        UnknownMarker unknownState = new UnknownMarker();
        INSTANCE = unknownState;
    }

    @Override
    public final String toString() {
        return "?";
    }
}
