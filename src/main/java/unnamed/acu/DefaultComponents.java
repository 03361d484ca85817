package unnamed.acu;

/** Named only by AppComposeUtils.DrawActionBar, which nothing calls: what its modifier chain begins from, not known. */
public final class DefaultComponents {
    public static Object DEFAULT;

    private DefaultComponents() {
    }
}
