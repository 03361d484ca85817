/*
 * A Parcelable answer carrying one int, the section index, written and read as a single parcel
 * int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Open the dictionary contribution screen for this section (its index: section key and part of speech). */
public final class ContributionEntryOpened extends ContributionEntryAction {
    public static final Parcelable.Creator<ContributionEntryOpened> CREATOR = new Parcelable.Creator<ContributionEntryOpened>() {
        @Override
        public ContributionEntryOpened createFromParcel(Parcel in) {
            // Reads the one int that writeToParcel writes; any further field must be read here in
            // the same order it is written.
            return new ContributionEntryOpened(in.readInt());
        }

        @Override
        public ContributionEntryOpened[] newArray(int size) {
            return new ContributionEntryOpened[size];
        }
    };

    public final int section;

    public ContributionEntryOpened(int section) {
        this.section = section;
    }

    public final int getSection() {
        return section;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value parceled; createFromParcel expects exactly this int.
        dest.writeInt(section);
    }
}
