/*
 * A stateless singleton Parcelable answer for a dictionary menu closed without a choice.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The dictionary menu closed without a choice. */
public final class ContributionEntryDismissed extends ContributionEntryAction {
    public static final ContributionEntryDismissed INSTANCE = new ContributionEntryDismissed();

    public static final Parcelable.Creator<ContributionEntryDismissed> CREATOR = new Parcelable.Creator<ContributionEntryDismissed>() {
        @Override
        public ContributionEntryDismissed createFromParcel(Parcel in) {
            // Nothing is read, matching the empty writeToParcel, and the shared instance is
            // returned so an unparceled value is the same object as INSTANCE.
            return INSTANCE;
        }

        @Override
        public ContributionEntryDismissed[] newArray(int size) {
            return new ContributionEntryDismissed[size];
        }
    };

    private ContributionEntryDismissed() {
    }

    /**
     * Writes nothing, since the class alone carries the meaning.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
