/*
 * Holds a list of items for parceling, with equality that ignores order and duplicates: two lists
 * match when each contains every element of the other. The hash comes from a HashSet of the items,
 * so equal lists hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class ParcelableList extends f4 {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new xli((byte) 2);
    public final List items;

    public ParcelableList(ArrayList arrayList) {
        s69.k(arrayList);
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableList)) {
            return false;
        }
        List list = ((ParcelableList) obj).items;
        List list2 = this.items;
        // For example, [a, a, b] equals [b, a].
        return list2.containsAll(list) && list.containsAll(list2);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The items are written as field 1 between ep2.k0 and ep2.l0, which takes the position k0
        // returned.
        int headerStart = ep2.k0(parcel, 20293);
        ep2.i0(parcel, 1, this.items);
        ep2.l0(parcel, headerStart);
    }
}
