package unnamed;

/**
 * Where an element of a map is anchored.
 */
public final class AnchorValue {
}
