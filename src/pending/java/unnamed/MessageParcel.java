/*
 * A Parcelable message holding extras, an array of entries, an int of flags and a notification.
 * writeToParcel writes them as numbered fields 1 to 4 inside one header, opened at the start and
 * closed at the end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcel extends ParcelableBase {
    public static final Parcelable.Creator<MessageParcel> CREATOR = new SafeParcelCreator((byte) 24);
    public Bundle extras;
    public RolloutInfo[] entries;
    public int flags;
    public NotificationPayload notification;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = TranslateHelpers.beginFieldHeader(parcel, 20293);
        TranslateHelpers.writeBundleField(parcel, 1, this.extras);
        TranslateHelpers.writeParcelableArrayField(parcel, 2, this.entries, i);
        int flagValue = this.flags;
        // The int field has no helper, so its header with size 4 is written by hand before the
        // value.
        TranslateHelpers.writeHeaderSize(parcel, 3, 4);
        parcel.writeInt(flagValue);
        TranslateHelpers.writeParcelableField(parcel, 4, this.notification, i);
        TranslateHelpers.finishFieldHeader(parcel, headerStart);
    }
}
