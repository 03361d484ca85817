package unnamed;

public final class ObservableOwner extends DelegateBase implements OwnerListener {
    /**
     * Passes the owner holder to the base delegate.
     */
    public ObservableOwner(OwnerHolder ownerHolder) {
        super(ownerHolder);
    }
}
