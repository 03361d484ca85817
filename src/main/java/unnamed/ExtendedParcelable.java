/*
 * Parcelable with optional extras, binding and byte form; every default returns null or does
 * nothing.
 */
package unnamed;

import android.os.Parcelable;

public interface ExtendedParcelable extends Parcelable {
    default FormatInfo getExtras() {
        return null;
    }

    default void applyTo(StatusBinding binding) {
    }

    default byte[] toBytes() {
        return null;
    }
}
