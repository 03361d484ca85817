/*
 * Parcelable item holding two strings and a payload, written to a Parcel in the order primary,
 * secondary, extra; CREATOR must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionItem extends SelectionItemBase {

    /**
     * Parcelable.Creator that rebuilds SelectionItem instances from a Parcel, set up with byte 20.
     */
    public static final Parcelable.Creator<SelectionItem> CREATOR = new ByteKeyedCreator((byte) 20);
    public final ItemPayload extra;
    public final String primary;
    public final String secondary;

    public SelectionItem(String str, String str2, ItemPayload payload) {
        this.primary = str;
        this.secondary = str2;
        this.extra = payload;
    }

    public final String getSecondary() {
        return this.secondary;
    }

    public final String getPrimary() {
        return this.primary;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ItemPayload getExtra() {
        return this.extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.primary);
        dest.writeString(this.secondary);
        // The payload is written with the caller's flags; writeParcelable requires it to be
        // Parcelable.
        dest.writeParcelable(this.extra, flags);
    }
}
