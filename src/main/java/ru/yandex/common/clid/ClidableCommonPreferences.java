/*
 * Stores common preferences under the name "preferences" with the given sync strategy, and
 * supplies the nested Editor for both edit and createEditor. getClidItem rebuilds one package's
 * ClidItem from five keys, each suffixed with that package name.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.SharedPreferences;

public class ClidableCommonPreferences extends CommonPreferences {
    public ClidableCommonPreferences(
            final Context context,
            final SyncPreferencesStrategy strategy
    ) {
        super(context, "preferences", strategy);
    }

    @Override
    public final SharedPreferences.Editor edit() {
        return createEditor();
    }

    @Override
    public final CommonPreferences.Editor createEditor() {
        return new Editor();
    }

    public final ClidItem getClidItem(final String packageName) {
        final String appPackage = getString(
                "key_bar_clid_app" + packageName, (String) null);
        final String type = getString(
                "key_bar_clid_type" + packageName, (String) null);
        final int version = getInt(
                "key_bar_clid_version" + packageName, -1);
        final long time = getLong(
                "key_bar_clid_time" + packageName, -1);
        final String clid = getString(
                "key_bar_clid" + packageName, (String) null);
        // A ClidItem is returned only when all three strings exist and version and time are
        // positive. An unset version reads as -1, and a stored time of 0 also gives null.
        return appPackage == null || type == null || version <= 0 || time <= 0
               || clid == null ? null : new ClidItem(packageName, type, appPackage, version, time, clid);
    }

    public class Editor extends CommonPreferences.Editor {
    }
}
