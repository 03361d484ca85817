package unnamed;

/**
 * Marks a source of resources; what it provides is declared by the interfaces that extend it.
 */
public interface ResourceProvider {
}
