package unnamed;

/**
 * Type of the value keys compared by value, such as IntKey. It declares nothing itself.
 */
public interface StableKey {
}
