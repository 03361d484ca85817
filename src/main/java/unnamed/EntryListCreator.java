package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator of EntryList; kind is the id its CREATOR passes (20).
public final class EntryListCreator implements Parcelable.Creator<EntryList> {
    public final byte kind;

    public EntryListCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public EntryList createFromParcel(Parcel parcel) {
        return new EntryList(parcel);
    }

    @Override
    public EntryList[] newArray(int size) {
        return new EntryList[size];
    }
}
