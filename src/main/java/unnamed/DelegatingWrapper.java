/*
 * A KeyedValue subtype that only carries the DelegateTarget passed to its constructor.
 */
package unnamed;

public final class DelegatingWrapper extends KeyedValue {
    public final DelegateTarget delegate;

    public DelegatingWrapper(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
