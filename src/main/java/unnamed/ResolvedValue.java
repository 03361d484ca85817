package unnamed;

/**
 * What a resolver's resolve answers a request with (Press hands back its target as one).
 */
public interface ResolvedValue {
}
