package unnamed;

/**
 * Base of the source variants: SourceHolder5 (a ConfigJsonProvider) and SourceWrapper (a
 * SourceItem). It holds nothing itself.
 */
public abstract class SourceState {
}
