package unnamed;

/**
 * Base of the wrappers that pass their calls on to a delegate.
 */
public abstract class ForwardingBase {
    public final ForwardTarget delegate;

    public ForwardingBase(ForwardTarget delegate) {
        this.delegate = delegate;
    }
}
