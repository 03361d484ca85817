package unnamed;

/**
 * The query SuggestViewModel.start begins with when it has no text and its flag is off (with the
 * flag on it starts a camera query); it carries nothing.
 */
public final class CameraCommandEvents {
    public static final CameraCommandEvents INSTANCE = new CameraCommandEvents();

    private CameraCommandEvents() {
    }
}
