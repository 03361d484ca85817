/*
 * Consumer bound to one list. Kind 0 sets the list as an ItemsHolder's items; any other kind
 * passes it to an ItemsListener's onItemsChanged. The target is cast unchecked, so a mismatched
 * type throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListSetter implements ByteConsumer, Consumer2 {
    public final byte kind;
    public final List value;

    public ListSetter(List list, byte kind) {
        this.kind = kind;
        this.value = list;
    }

    @Override
    public final void invoke(Object target) {
        byte kind = this.kind;
        List value = this.value;
        switch (kind) {
            case 0:
                ((ItemsHolder) target).setItems(value);
                return;
            default:
                ((ItemsListener) target).onItemsChanged(value);
                return;
        }
    }
}
