/*
 * Keeps the stored string set under stories_order_key in step with the caller's list: loadOrder
 * rewrites the stored set whenever the two differ as sets and returns the stored entries as a
 * list.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StoriesOrderStore {
    public final SharedPreferences prefs;

    public StoriesOrderStore(Provider preferencesProvider) {
        this.prefs = (SharedPreferences) preferencesProvider.get();
    }

    public final List loadOrder(ArrayList list) {
        SharedPreferences sharedPreferences = this.prefs;
        Set initialState = kotlin.collections.SetsKt.emptySet();
        Set<String> stringSet = sharedPreferences.getStringSet("stories_order_key", initialState);
        if (stringSet == null) {
            stringSet = initialState;
        }
        Set set = stringSet;
        // Order and duplicates are ignored: stored {a, b} against the list [b, a, a] matches,
        // while the list [a, b, c] triggers a rewrite to {a, b, c}.
        if (!set.containsAll(list) || !list.containsAll(set)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("stories_order_key");
            edit.putStringSet("stories_order_key", CollectionsKt.toSet(list));
            edit.apply();
            Set<String> storedSet = sharedPreferences.getStringSet("stories_order_key", initialState);
            set = storedSet == null ? initialState : storedSet;
        }
        // The result follows the set's iteration order, not the order of the passed list.
        return CollectionsKt.toList(set);
    }
}
