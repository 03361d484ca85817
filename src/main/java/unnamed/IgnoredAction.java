/*
 * A parcelable result carrying no data: writing stores nothing, and reading gives back the one
 * shared instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The menu closed without an action: the screen does nothing. */
public final class IgnoredAction extends ResultAction {
    public static final IgnoredAction INSTANCE = new IgnoredAction();

    public static final Parcelable.Creator<IgnoredAction> CREATOR = new Parcelable.Creator<IgnoredAction>() {
        @Override
        public IgnoredAction createFromParcel(Parcel in) {
            // Nothing was written, so nothing is read; every unparcelled value is INSTANCE, so
            // identity comparisons still hold.
            return INSTANCE;
        }

        @Override
        public IgnoredAction[] newArray(int size) {
            return new IgnoredAction[size];
        }
    };

    private IgnoredAction() {
    }

    /**
     * Writes no fields, matching createFromParcel, which reads none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
