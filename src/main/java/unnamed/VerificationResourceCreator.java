package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of VerificationResource: vendor, url, then an int whose non-zero value
 * means the browser is optional (the order writeToParcel writes).
 */
public final class VerificationResourceCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String vendor = parcel.readString();
    String url = parcel.readString();
    boolean browserOptional = parcel.readInt() != 0;
    return new VerificationResource(vendor, url, browserOptional);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VerificationResource[size];
  }
}
