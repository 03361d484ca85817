package unnamed;

/**
 * Marks a list that is not changed after it is built.
 */
public interface ImmutableListContract {
}
