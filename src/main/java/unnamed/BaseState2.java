package unnamed;

/**
 * Common base of the action states; callers tell them apart with instanceof.
 */
public abstract class BaseState2 {
}
