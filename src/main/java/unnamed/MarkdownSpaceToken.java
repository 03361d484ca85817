package unnamed;

/** The markdown token kind of whitespace. */
public class MarkdownSpaceToken extends MarkdownToken {
    public MarkdownSpaceToken(byte kind, String name, boolean isToken) {
        super(kind, name, isToken);
    }
}
