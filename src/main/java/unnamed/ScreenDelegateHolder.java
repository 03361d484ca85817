/*
 * Immutable wrapper for one CollectionEntity reference, fixed at construction.
 */
package unnamed;

public final class ScreenDelegateHolder {

    public final CollectionEntity delegate;

    public ScreenDelegateHolder(CollectionEntity delegate) {
        this.delegate = delegate;
    }
}
