package unnamed.acu;

/** Named only by AppComposeUtils.DrawIconButton, which nothing calls: the style its clickable step starts from, not known. */
public final class BaseStyles {
    public static BaseStyles DEFAULT;

    private BaseStyles() {
    }
}
