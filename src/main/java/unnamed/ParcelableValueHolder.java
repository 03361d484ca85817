/*
 * Contract for an object that supplies one Parcelable value.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableValueHolder {
    Parcelable getValue();
}
