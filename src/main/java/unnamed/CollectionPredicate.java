/*
 * A Function1 whose behaviour depends on kind. Kinds 0 to 2 all answer whether the item is in
 * items. Any other kind treats the item as a List, keeps only its elements that are also in items,
 * and returns whether that list changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate  implements Function1 {

    public final Collection items;
    public final byte kind;

    public   CollectionPredicate(Collection list, byte index) {
        this.kind = index;
        this.items = list;
    }

    @Override
    public Object invoke(Object item) {
        boolean secondNonEmpty;
        switch (kind) {
            case 0:
                secondNonEmpty = items.contains(item);
                return Boolean.valueOf(secondNonEmpty);
            case 1:
                secondNonEmpty = items.contains(item);
                return Boolean.valueOf(secondNonEmpty);
            case 2:
                secondNonEmpty = items.contains(item);
                return Boolean.valueOf(secondNonEmpty);
            default:
                // retainAll changes the argument list. For item [1, 2, 3] and items {2}, the list
                // becomes [2] and true is returned.
                secondNonEmpty = ((List<?>) item).retainAll(items);
                return Boolean.valueOf(secondNonEmpty);
        }

    }

}
