package unnamed;

/**
 * Marks key types such as CompositeKey2; it declares no members.
 */
public interface KeyMarker {
}
