package unnamed;

/**
 * Keeps itself in the host's chain only while attached. host must be set before onAttach.
 */
public final class LifecycleAttachment extends ModifierNode implements LifecycleCallbacks {
    public LifecycleHost host;

    @Override
    public final void onAttach() {
        LifecycleHost localHost = host;
        HostChain chain = localHost.chain;
        chain.add(this);
    }

    @Override
    public final void onDetach() {
        LifecycleHost localHost = host;
        HostChain chain = localHost.chain;
        chain.remove(this);
    }
}
