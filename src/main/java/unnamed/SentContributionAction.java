/*
 * Moves a sent contribution through a Parcel. writeToParcel writes section, word and suggestion,
 * and CREATOR reads them back in that same order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contribution the user sent for a dictionary section (its index: section key and part of
 * speech): the word and the suggested translation.
 */
public final class SentContributionAction extends ContributionAction {
    public static final Parcelable.Creator<SentContributionAction> CREATOR = new Parcelable.Creator<SentContributionAction>() {
        @Override
        public SentContributionAction createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run int, word, suggestion,
            // matching the writes; reordering them would swap word and suggestion.
            return new SentContributionAction(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public SentContributionAction[] newArray(int size) {
            return new SentContributionAction[size];
        }
    };

    public final int section;
    public final String word;
    public final String suggestion;

    public SentContributionAction(int section, String word, String suggestion) {
        this.section = section;
        this.word = word;
        this.suggestion = suggestion;
    }

    public final int getSection() {
        return section;
    }

    public final String getWord() {
        return word;
    }

    public final String getSuggestion() {
        return suggestion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order CREATOR depends on; a null string written by
        // writeString reads back as null.
        dest.writeInt(section);
        dest.writeString(word);
        dest.writeString(suggestion);
    }
}
