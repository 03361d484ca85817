package unnamed;

/**
 * Marks a default policy object. It declares no members.
 */
public interface Defaults2 {
}
