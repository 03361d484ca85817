/*
 * A Parcelable with no payload: writeToParcel writes nothing, and CREATOR is a shared static
 * ParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends BaseParcelable {

  public static final Parcelable.Creator<EmptyParcelable> CREATOR
      = new ParcelableCreator((byte) 9);

  @Override public final void writeToParcel(Parcel parcel, int flags) {}
}
