/*
 * Picks a practicum case id to show and records in SharedPreferences which ids were already shown
 * and when the last one was. getNextPracticumId first returns any id this object chose earlier.
 * Otherwise, once enough days have passed and fewer ids are stored than the registry holds, it
 * takes the first registry id not in the stored set. It then records that id with the current time
 * and caches it in selectedCase.
 */
package unnamed;

import kotlin.collections.SetsKt;

import javax.inject.Provider;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PracticumCaseSelector implements PracticumIdProvider {
    /**
     * Caches the chosen id so later calls return it without checking the date or the stored set
     * again.
     */
    public String selectedCase;
    public final Provider preferencesProvider;
    public final PracticumRegistry casesConfig;

    public PracticumCaseSelector(Provider preferencesProvider, PracticumRegistry casesConfig) {
        this.preferencesProvider = preferencesProvider;
        this.casesConfig = casesConfig;
    }

    // Offers a case not shown before, at most once every three days.
    @Override
    public final String getNextPracticumId() {
        Provider provider = this.preferencesProvider;
        SharedPreferences preferences = (SharedPreferences) provider.get();
        String str = this.selectedCase;
        if (str != null) {
            return str;
        }
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // Days are truncated to whole days and must exceed 3. A show 3 days 23 hours ago gives 3
        // and leads to null, while no stored date (0) counts from the epoch and passes.
        if (TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis()
                - ((SharedPreferences) provider.get()).getLong("practicum_show_date", 0L)) > 3L) {
            SharedPreferences preferences2 = (SharedPreferences) provider.get();
            Set set = SetsKt.emptySet();
            Set<String> shownCases = preferences2.getStringSet("practicum_showed_cases", set);
            int size = shownCases != null ? shownCases.size() : 0;
            PracticumRegistry config = this.casesConfig;
            if (size < config.getPracticums().size()) {
                Set<String> storedCases = preferences.getStringSet("practicum_showed_cases", set);
                if (storedCases != null) {
                    set = storedCases;
                }
                // Iterates the registry keys in the map's own order; the first id missing from the
                // stored set wins.
                for (String caseId : (Set<String>) config.getPracticums().keySet()) {
                    if (!set.contains(caseId)) {
                        this.selectedCase = caseId;
                        // Adds the id to the stored set and stamps the time in one edit; apply
                        // writes asynchronously.
                        preferences.edit().putStringSet("practicum_showed_cases", SetsKt.plus(set, caseId))
                                .putLong("practicum_show_date", Calendar.getInstance().getTimeInMillis()).apply();
                        return this.selectedCase;
                    }
                }
            }
        }
        return null;
    }
}
