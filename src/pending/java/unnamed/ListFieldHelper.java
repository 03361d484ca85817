/*
 * Fetches a list field stored at a raw offset in obj and makes sure it can take i more elements.
 * When needed it swaps in a mutable copy and writes it back, so later reads of the field see the
 * new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldHelper extends ListFieldSchema {
    /**
     * Runtime class of Collections.unmodifiableList results, used to spot such wrappers by
     * assignability.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List mutableListWithCapacity(int i, long offset, Object obj) {
        List list = (List) UnsafeUtil.getObject(offset, obj);
        // An empty list is always replaced by a ProtobufArrayList, a mutable copy or an ArrayList,
        // each with capacity i.
        if (list.isEmpty()) {
            if (list instanceof ListLike) {
                list = new ProtobufArrayList(i);
            }
            else {
                if (list instanceof InternalList && list instanceof MutableCopyable) {
                    list = ((MutableCopyable) list).mutableCopyWithCapacity(i);
                }
                else {
                    list = new ArrayList(i);
                }
            }
            UnsafeUtil.putObject(offset, obj, list);
        }
        else if (ListFieldHelper.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Capacity covers the existing elements plus the new ones: 3 elements and an i of 5
            // give 8.
            ArrayList arrayList = new ArrayList(list.size() + i);
            arrayList.addAll(list);
            UnsafeUtil.putObject(offset, obj, arrayList);
            list = arrayList;
        }
        else if (list instanceof WrappedList) {
            WrappedList wrappedList = (WrappedList) list;
            ProtobufArrayList arrayList2 = new ProtobufArrayList(wrappedList.delegate.size() + i);
            arrayList2.addAll(wrappedList);
            UnsafeUtil.putObject(offset, obj, arrayList2);
            list = arrayList2;
        }
        else if (list instanceof InternalList && list instanceof MutableCopyable) {
            MutableCopyable mutableCopyable = (MutableCopyable) list;
            if (!((MutableFlag) mutableCopyable).modifiable) {
                mutableCopyable = mutableCopyable.mutableCopyWithCapacity(list.size() + i);
                UnsafeUtil.putObject(offset, obj, mutableCopyable);
                list = mutableCopyable;
            }
        }
        return list;
    }
}
