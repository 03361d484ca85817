package unnamed;

/**
 * Combines OwnerListener with Cloneable and declares no methods of its own.
 */
public interface CloneableMessage extends OwnerListener, Cloneable {
}
