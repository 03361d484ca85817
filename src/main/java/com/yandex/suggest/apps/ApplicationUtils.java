/*
 * Lists the launcher activities installed on the device, optionally for one package, and turns
 * each into an item through the given creator. The query runs once through the PackageManager.
 * Each result is then checked against the filter and against getLaunchIntentForPackage before the
 * creator is called. Failures are logged and swallowed: a failed query yields an empty list, and a
 * failed entry is skipped.
 */
package com.yandex.suggest.apps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.yandex.suggest.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApplicationUtils {

    public static <T> List<T> getLaunchableApps(final PackageManager pm,
                                                final String packageNameFilter,
                                                final LauncheableCreator<T> creator) {
        // Stays null if the query throws, which selects the empty-list branch below.
        List<ResolveInfo> apps = null;

        try {
            final Intent mainIntent = new Intent()
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER);
            if (packageNameFilter != null) {
                mainIntent.setPackage(packageNameFilter);
            }
            apps = pm.queryIntentActivities(
                    mainIntent,
                    0 // Can be PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DEFAULT_ONLY
            );
        } catch (Throwable t) {
            Log.error();
        }


        if (apps != null) {
            // Sized to the number of resolved activities, which is an upper bound on the results.
            final List<T> results = new ArrayList<>(apps.size());
            for (ResolveInfo info : apps) {
                try {
                    if (packageNameFilter != null
                            && !packageNameFilter.equals(info.activityInfo.packageName)) {
                        // package does not match the filter, skipping
                        continue;
                    }

                    // Entries whose application has no launch intent are dropped, as are those for
                    // which the creator returns null.
                    final Intent runAble = pm.getLaunchIntentForPackage(info.activityInfo.applicationInfo.packageName);
                    if (runAble != null) {
                        final T t = (T) ((AppsSuggestsProviderImpl.ApplicationSuggestCreator) creator)
                                .create(info.activityInfo, pm);
                        if (t != null) {
                            results.add(t);
                        }
                    }
                } catch (Throwable t) {
                    Log.error();
                }
            }
            return results;
        } else {
            return Collections.emptyList();
        }
    }

    public interface LauncheableCreator<T> {
    }
}
