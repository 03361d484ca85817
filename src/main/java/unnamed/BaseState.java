package unnamed;

/**
 * Common base of the element states; callers tell the kinds apart with instanceof.
 */
public abstract class BaseState {
}
