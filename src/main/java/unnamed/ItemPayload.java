package unnamed;

import android.os.Parcelable;

/**
 * Extra data attached to a list item; it travels with the item in a Parcel.
 */
public interface ItemPayload extends Parcelable {
}
