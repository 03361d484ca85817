/*
 * Index-based item factory whose kind byte chooses how createItem turns an index into an item from
 * its ItemSource.
 */
package unnamed;

public final class KindedItemFactory extends IndexedItemBase {
    public final byte kind;
    public final ItemSource source;

    public KindedItemFactory(final ItemSource scheduledDispatch, final byte kind) {
        super(scheduledDispatch);
        this.kind = kind;
        this.source = scheduledDispatch;
    }

    @Override
    public final Object createItem(final int i) {
        // Kind 1 builds a new IndexedItem on each call; any byte other than 0 and 1, negatives
        // included, falls through to defaultItemAt.
        switch (this.kind) {
            default:
                return this.source.defaultItemAt(i);
            case 1:
                return new IndexedItem(this.source, i);
            case 0:
                return this.source.itemAt(i);
        }
    }
}
