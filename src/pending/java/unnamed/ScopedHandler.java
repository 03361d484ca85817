package unnamed;

public final class ScopedHandler extends DelegateBase implements OwnerListener {

    /**
     * Adds nothing to DelegateBase; the ScopeOwner is passed straight through.
     */
    public ScopedHandler(ScopeOwner scopeOwner) {
        super(scopeOwner);
    }
}
