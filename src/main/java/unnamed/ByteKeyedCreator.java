package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator of SelectionItem; kind is the id its CREATOR passes (20).
public final class ByteKeyedCreator implements Parcelable.Creator<SelectionItem> {
    public final byte kind;

    public ByteKeyedCreator(byte kind) {
        this.kind = kind;
    }

    /**
     * Reads the fields in the order SelectionItem.writeToParcel writes them: primary, secondary,
     * then the payload.
     */
    @Override
    public SelectionItem createFromParcel(Parcel parcel) {
        String primary = parcel.readString();
        String secondary = parcel.readString();
        ItemPayload extra = (ItemPayload) parcel.readParcelable(SelectionItem.class.getClassLoader());
        return new SelectionItem(primary, secondary, extra);
    }

    @Override
    public SelectionItem[] newArray(int size) {
        return new SelectionItem[size];
    }
}
