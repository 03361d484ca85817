package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The JavaScriptResource of a Verification element: its API framework (the vendor, e.g. "omid"),
 * the script URL and whether a browser is optional. Parcelled in that order.
 */
public final class VerificationResource implements Parcelable {
    public static final Parcelable.Creator<VerificationResource> CREATOR = new VerificationResourceCreator();
    public final String vendor;
    public final String url;
    public final boolean browserOptional;

    public VerificationResource(String vendor, String url, boolean browserOptional) {
        this.vendor = vendor;
        this.url = url;
        this.browserOptional = browserOptional;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.vendor);
        parcel.writeString(this.url);
        parcel.writeInt(this.browserOptional ? 1 : 0);
    }
}
