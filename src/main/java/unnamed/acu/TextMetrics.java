package unnamed.acu;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls: the width of the character at an offset; no body known. */
public final class TextMetrics {
    private TextMetrics() {
    }

    public static float getCharWidth(Object layoutResult, int offset) {
        throw new UnsupportedOperationException("TextMetrics.getCharWidth (AppComposeUtils.DrawSurface): no body known");
    }
}
