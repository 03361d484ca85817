package unnamed;

/**
 * Holds one Delegate reference as given, with no null check.
 */
public final class DelegatingHolder implements DelegateHolder {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
