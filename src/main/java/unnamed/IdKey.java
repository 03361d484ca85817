package unnamed;

/**
 * Key that identifies an entry by its id.
 */
public interface IdKey {
}
