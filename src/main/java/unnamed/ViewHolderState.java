/*
 * Wraps one ItemHolder as a StateBase, kept in a final field.
 */
package unnamed;

public final class ViewHolderState extends StateBase {
    public final ItemHolder holder;

    public ViewHolderState(ItemHolder holder) {
        super();
        this.holder = holder;
    }
}
