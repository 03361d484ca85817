package unnamed;

import android.os.Parcelable;

/**
 * Abstract base that adds no members to Parcelable.
 */
public abstract class ParcelableBase implements Parcelable {
}
