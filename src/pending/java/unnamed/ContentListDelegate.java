package unnamed;

/**
 * Adds OwnerListener to DelegateBase; its behaviour comes from the base class.
 */
public final class ContentListDelegate extends DelegateBase implements OwnerListener {
    public ContentListDelegate(DelegateOwner listener) {
        super(listener);
    }
}
