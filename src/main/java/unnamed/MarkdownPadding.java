package unnamed;

/**
 * The spacing of markdown rendering, provided through MarkdownLocals.LOCAL_PADDING.
 */
public interface MarkdownPadding {
    /** The start indent of a list per level of nesting, in dp. */
    float getListIndent();
}
