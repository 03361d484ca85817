package unnamed.netstate;

/** The app is in the background. */
public final class VisibilityBackground extends AppVisibility {
    public static final VisibilityBackground INSTANCE = new VisibilityBackground();

    private VisibilityBackground() {
    }
}
