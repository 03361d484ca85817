package unnamed;

/**
 * Common base of the source template variants; callers tell them apart with instanceof.
 */
public abstract class SourceBase {
}
