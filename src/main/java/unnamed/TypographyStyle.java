package unnamed;

/**
 * The text styles markdown rendering uses for its elements, provided through
 * MarkdownLocals.LOCAL_TYPOGRAPHY and handed on to each component in its MarkdownComponentModel.
 */
public interface TypographyStyle {
}
