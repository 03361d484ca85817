package unnamed;

/**
 * Marks the target that a delegating wrapper keeps. It declares no members.
 */
public interface DelegateTarget {
}
