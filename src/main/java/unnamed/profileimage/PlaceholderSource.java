package unnamed.profileimage;

/**
 * The avatar source before a picture is known (SuspendActionLambda kind 15 shows the placeholder
 * drawable).
 */
public final class PlaceholderSource {
    public static final PlaceholderSource INSTANCE = new PlaceholderSource();

    private PlaceholderSource() {
    }
}
