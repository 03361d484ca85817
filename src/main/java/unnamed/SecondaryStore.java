package unnamed;

/**
 * The second of the two stores that every StatePair creates for itself.
 */
public final class SecondaryStore {
}
