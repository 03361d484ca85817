/*
 * Rebuilds a StringListParcel from a Parcel by reading a string and then a string list, and
 * creates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StringListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads must follow the order in which the values were written: the string first,
        // then the list.
        String readString = parcel.readString();
        List<String> createStringArrayList = parcel.createStringArrayList();

        // A null list becomes EmptyLists.EMPTY, so the list passed on is never null.
        if (createStringArrayList == null) {
            createStringArrayList = EmptyLists.EMPTY;
        }

        return new StringListParcel(readString, createStringArrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListParcel[i];
    }
}
