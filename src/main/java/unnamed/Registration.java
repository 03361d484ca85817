package unnamed;

/**
 * The capability AliceCapabilityBinder holds while the Alice capability is available (its
 * registration field); nothing in the tree reads a member of it.
 */
public interface Registration {
}
