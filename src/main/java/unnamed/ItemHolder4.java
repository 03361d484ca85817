/*
 * An ItemHolderBase subclass that holds one final Item reference.
 */
package unnamed;

public final class ItemHolder4 extends ItemHolderBase {

    public final Item item;

    public ItemHolder4(Item item) {
        this.item = item;
    }
}
