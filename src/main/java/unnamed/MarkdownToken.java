package unnamed;

/**
 * A kind of markdown element: its name, and whether it is a token (a leaf of the parsed tree)
 * rather than a composite node. kind tells the element classes sharing this one apart.
 */
public class MarkdownToken {
    public final byte kind;
    public final String name;
    public final boolean isToken;

    public MarkdownToken(byte kind, String name, boolean isToken) {
        this.kind = kind;
        this.name = name;
        this.isToken = isToken;
    }

    @Override
    public String toString() {
        return "Markdown:" + name;
    }
}
