package unnamed;

/**
 * An event with no fields or methods.
 */
public final class EmptyMarker implements Event4 {
    /**
     * The shared marker (what CursorHolder's kind 3 holds).
     */
    public static final EmptyMarker value = new EmptyMarker();
}
