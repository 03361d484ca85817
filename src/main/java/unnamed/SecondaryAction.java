package unnamed;

/**
 * The action that a secondary click passes to its callback.
 */
public interface SecondaryAction {
}
