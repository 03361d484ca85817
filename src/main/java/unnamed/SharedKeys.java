package unnamed;

/** Markdown element types TranslateHelpers.findNodeByTag (which nothing calls) looks for. */
public final class SharedKeys {
    public static final StyleKey linkDestination = new StyleKey((byte) 0, "LINK_DESTINATION", false);

    private SharedKeys() {
    }
}
