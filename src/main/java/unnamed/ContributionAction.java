package unnamed;

import android.os.Parcelable;

/**
 * What the dictionary contribution screen answers the translation screen (a fragment result, under
 * "action"): a sent contribution (SentContributionAction), or nothing.
 */
public abstract class ContributionAction implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
