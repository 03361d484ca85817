package unnamed;

/**
 * Base of the stateless singleton holders.
 */
public abstract class EmptyBase {
}
