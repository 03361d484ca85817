package unnamed.netstate;

/** The app is in the foreground. */
public final class VisibilityForeground extends AppVisibility {
    public static final VisibilityForeground INSTANCE = new VisibilityForeground();

    private VisibilityForeground() {
    }
}
