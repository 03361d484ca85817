package unnamed;

/**
 * The first of the two stores that every StatePair creates for itself.
 */
public final class PrimaryStore {
}
