package unnamed;

/**
 * A LoadTask with no members of its own.
 */
public final class EmptyLoadable implements LoadTask {}
