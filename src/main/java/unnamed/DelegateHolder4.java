/*
 * Immutable wrapper that keeps one Delegate reference, set once at construction.
 */
package unnamed;

public final class DelegateHolder4 {
    public final Delegate delegate;

    public DelegateHolder4(Delegate delegate) {
        this.delegate = delegate;
    }
}
