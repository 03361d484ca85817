package unnamed;

/**
 * Named only by InsertionAdapter.resolveShadow$default and cachedShadow, which nothing calls: the
 * four colours they pass and the copy they call, no body known for copy.
 */
public final class IconButtonPalette {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public IconButtonPalette(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public IconButtonPalette copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        throw new UnsupportedOperationException("IconButtonPalette.copy: InsertionAdapter.resolveShadow$default is not built");
    }
}
