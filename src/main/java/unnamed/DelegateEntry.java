/*
 * A BaseEntry that carries one EntryTarget, fixed at construction.
 */
package unnamed;

public final class DelegateEntry extends BaseEntry {
    public final EntryTarget delegate;

    public DelegateEntry(EntryTarget delegate) {
        super();
        this.delegate = delegate;
    }
}
