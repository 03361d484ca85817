package unnamed.thelp;

/** Named only by TranslateHelpers.showFooterRow (reached only through ComposableLambdaWrapper kind 0, which nothing builds): no value known. */
public final class ColorPalette {
    public static long iconBackground;

    private ColorPalette() {
    }
}
