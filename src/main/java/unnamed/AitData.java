/*
 * Carries a control code and a URL as a media metadata entry. It prints as
 * Ait(controlCode=...,url=...) and can be written to a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class AitData implements Metadata.Entry {

    /**
     * Shared Parcelable factory for this type, a MultiParcelCreator constructed with the byte 4.
     */
    public static final Parcelable.Creator<AitData> CREATOR = new MultiParcelCreator((byte) 4);

    public final int controlCode;
    public final String url;

    public AitData(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return Analytics.appendStringWithSuffix(
                new StringBuilder("Ait(controlCode=").append(controlCode).append(",url="),
                url,
                ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The url is written before controlCode, so any reader of this parcel must take a string
        // and then an int, in that order.
        dest.writeString(url);
        dest.writeInt(controlCode);
    }
}
