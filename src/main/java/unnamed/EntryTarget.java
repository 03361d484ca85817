package unnamed;

/**
 * The target that a delegate entry points at.
 */
public interface EntryTarget {
}
