package unnamed;

import androidx.preference.Preference;

/** Gives the summary text shown for a preference. */
public interface SummarySource {
    CharSequence getSummary(Preference preference);
}
