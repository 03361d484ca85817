package unnamed;

/**
 * Common base of the action types.
 */
public abstract class ActionBase {
}
