/*
 * A Parcelable base that stores a name, reports contents flag 0 and prints as that name;
 * subclasses supply the parcel writing.
 */
package unnamed;

import android.os.Parcelable;

public abstract class NamedParcelable implements Parcelable {
    public final String name;

    public NamedParcelable(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
