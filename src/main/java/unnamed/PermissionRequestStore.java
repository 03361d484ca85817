/*
 * Reads the permission keys stored under "permissions" in a private SharedPreferences file and
 * turns each one into an AppPermission.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;

public final class PermissionRequestStore {
    public final SharedPreferences preferences;

    public PermissionRequestStore(Context context) {
        this.preferences = context.getSharedPreferences("quark_permissions_requested_at_least_once", 0);
    }

    public final ArrayList getPermissions() {
        Set<String> set;
        set = kotlin.collections.SetsKt.emptySet();
        // A missing key yields the empty set, so getPermissions returns an empty list.
        Set<String> stringSet = this.preferences.getStringSet("permissions", set);
        ArrayList arrayList = new ArrayList();
        for (String str : stringSet) {
            NamedItem.DEFAULT.getClass();
            // A key found in NamedItemRegistry maps to its registered entry, and any other string
            // is wrapped in a new PermissionItem, so no stored key is dropped; list order follows
            // the set's iteration order.
            AppPermission namedItem = (AppPermission) NamedItemRegistry.entriesByKey.get(str);
            if (namedItem == null) {
                namedItem = new PermissionItem(str);
            }
            arrayList.add(namedItem);
        }
        return arrayList;
    }
}
