package unnamed;

/**
 * The state that the translation panel renders (TranslationPanel, AnimatedContentFade): CacheKey4,
 * a result group with its tag, is the state that shows a translation result; the panel shows
 * nothing for the others. No member is read through the interface.
 */
public interface RenderContext {
}
