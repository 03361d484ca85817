package unnamed;

/**
 * The scope held by ScopedWrapper2, the image fill template.
 */
public interface AccessScope {
}
