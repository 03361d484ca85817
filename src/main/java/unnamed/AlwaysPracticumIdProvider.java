/*
 * Picks which practicum id to show and keeps its progress in SharedPreferences under three keys:
 * the last id, the set of ids already shown, and the time of the last pick. Within a day of the
 * last pick, the stored id is returned again. After that, the first registry key not yet in the
 * shown set is chosen and all three keys are written together. Once no key is left, null is
 * returned.
 */
package unnamed;

import kotlin.collections.SetsKt;

import javax.inject.Provider;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AlwaysPracticumIdProvider implements PracticumIdProvider {
   public final Provider preferencesProvider;
   public final PracticumRegistry registry;

   public AlwaysPracticumIdProvider(Provider preferencesProvider, PracticumRegistry registry) {
      this.preferencesProvider = preferencesProvider;
      this.registry = registry;
   }

   @Override
   public final String getNextPracticumId() {
      Provider preferencesProvider = this.preferencesProvider;
      SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
      // The id chosen less than a day ago is returned again.
      if (TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis()
              - ((SharedPreferences) preferencesProvider.get()).getLong("always_showed_last_date", 0L))
              < 1L) {
         // On a first call no time is stored, so the default 0 makes the difference the whole
         // epoch and this branch is skipped. A stored time later than now gives a negative
         // difference, which also counts as under a day.
         String lastId = preferences.getString("last_always_practicum_id", null);
         if (lastId != null) {
            return lastId;
         }
      }

      SharedPreferences otherPreferences = (SharedPreferences) preferencesProvider.get();
      Set shownIds = SetsKt.emptySet();
      Set<String> storedIds = otherPreferences.getStringSet("always_showed_practicum_ids", shownIds);
      int shownCount = storedIds != null ? storedIds.size() : 0;
      PracticumRegistry registry = this.registry;
      if (shownCount < registry.getPracticums().size()) {
         Set<String> currentIds = preferences.getStringSet("always_showed_practicum_ids", shownIds);
         if (currentIds != null) {
            shownIds = currentIds;
         }

         for (String id : (Set<String>) registry.getPracticums().keySet()) {
            if (!shownIds.contains(id)) {
               // The shown set is replaced with the new set from SetsKt.plus rather than changed
               // in place, and apply writes the three values asynchronously.
               preferences.edit().putString("last_always_practicum_id", id)
                       .putStringSet("always_showed_practicum_ids", SetsKt.plus(shownIds, id))
                       .putLong("always_showed_last_date", Calendar.getInstance().getTimeInMillis()).apply();
               return id;
            }
         }
      }

      return null;
   }
}
