package unnamed;

/**
 * A screen callback that takes two arguments.
 */
public interface TwoArgCallback {
}
