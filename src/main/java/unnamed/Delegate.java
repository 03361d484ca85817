package unnamed;

/**
 * Marks an object that a holder keeps as its delegate. It declares no members.
 */
public interface Delegate {
}
