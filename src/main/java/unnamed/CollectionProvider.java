/*
 * Builds an unmodifiable set from two lists of providers. Each primary provider yields one
 * element, and each secondary provider yields a collection whose elements are all added. get
 * resolves the secondary providers first to count the total size and presize a HashSet. It then
 * adds primary elements and then collection elements; duplicates collapse, and a null element
 * throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class CollectionProvider implements InstanceProvider {

    public final List primary;
    public final List secondary;

    public CollectionProvider(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static final int DEFAULT_CAPACITY;

    static {
        DEFAULT_CAPACITY = 0;
        ComponentHolder.of(Collections.EMPTY_SET);
    }

    @Override
    public final Object get() {
        List primary = this.primary;
        int size = primary.size();
        List secondary = this.secondary;
        ArrayList collections = new ArrayList<>(secondary.size());
        int secondarySize = secondary.size();
        for (int i = 0; i < secondarySize; i++) {
            // Each secondary provider is called once; its collection is kept so the second pass
            // does not call it again.
            Collection collection = (Collection) ((InstanceProvider) secondary.get(i)).get();
            size += collection.size();
            collections.add(collection);
        }
        // capacity large enough to hold every element without rehashing
        int capacity = size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
        // For example, 10 elements give (int)(10/0.75+1) = 14 and 2 elements give 3.
        HashSet set = new HashSet<>(capacity);
        int primarySize = primary.size();
        for (int i = 0; i < primarySize; i++) {
            Object element = ((InstanceProvider) primary.get(i)).get();
            Objects.requireNonNull(element);
            set.add(element);
        }
        int collectionCount = collections.size();
        for (int i = 0; i < collectionCount; i++) {
            for (Object element : (Collection) collections.get(i)) {
                Objects.requireNonNull(element);
                set.add(element);
            }
        }
        return Collections.unmodifiableSet(set);
    }

}
