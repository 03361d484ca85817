package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A string and a list of strings, parcelled in that order (the order StringListCreator reads
 * them).
 */
public final class StringListParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StringListCreator();

    public final String value;
    public final List<String> items;

    public StringListParcel(String value, List<String> items) {
        this.value = value;
        this.items = items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
        parcel.writeStringList(this.items);
    }
}
