package unnamed;

import android.os.Parcelable;

/**
 * What the dictionary menu answers the translation screen ("dictionary_menu_request" result, under
 * "action"): open the contribution screen for a dictionary section, or nothing.
 */
public abstract class ContributionEntryAction implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
