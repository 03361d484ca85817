/*
 * Parcelable result holding an optional string list and an optional message, created from a parcel
 * through CREATOR. getStatus looks only at whether message is set. writeToParcel writes one framed
 * object, with items as field 1 when present and message as field 2.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends ParcelableBase implements Result {

    public static final Parcelable.Creator<StringListResult> CREATOR = new SafeParcelCreator((byte) 24);
    public final List items;
    public final String message;

    /**
     * Parameters come as message then items, the reverse of the field order.
     */
    public StringListResult(String message, ArrayList items) {
        this.items = items;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        Status status;
        // The items play no part here: a result with both items and a message still reports
        // Status.e.
        if (this.message != null) {
            status = Status.e;
        } else {
            status = Status.i;
        }

        return status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = TranslateHelpers.beginFieldHeader(parcel, 20293);
        List items = this.items;
        // A null list writes no field 1 at all rather than an empty one.
        if (items != null) {
            int itemsHeader = TranslateHelpers.beginFieldHeader(parcel, 1);
            parcel.writeStringList(items);
            TranslateHelpers.finishFieldHeader(parcel, itemsHeader);
        }

        String message = this.message;
        TranslateHelpers.writeStringField(parcel, 2, message);
        TranslateHelpers.finishFieldHeader(parcel, header);
    }
}
