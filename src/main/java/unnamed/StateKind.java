package unnamed;

/**
 * Type of the state kinds; DefaultStateKind is the shared default. It declares nothing itself.
 */
public interface StateKind {
}
