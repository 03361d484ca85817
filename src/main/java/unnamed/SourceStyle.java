package unnamed;

/**
 * How a source text is shown, handed along with a source change; the translation dialog ignores it.
 */
public final class SourceStyle {
}
