package unnamed;

/** A markdown element type under the name TranslateHelpers.findNodeByTag (which nothing calls) gives it. */
public class StyleKey extends MarkdownToken {
    public StyleKey(byte kind, String name, boolean isToken) {
        super(kind, name, isToken);
    }
}
