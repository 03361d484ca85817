/*
 * Keeps a cache of application search items built from package-manager activity entries and
 * filters it by query text. `getSearchTask` hands the full load to `GetApplicationsTask`.
 * `updatePackageEntries` replaces the cached entries of a single package after a package event.
 * Both `filter` and the cache rebuild touch the shared `mCache` only while holding `lockObj`.
 */
package ru.yandex.searchlib.search.applications;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.items.ApplicationSearchItem;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.BaseSearchProvider;
import ru.yandex.searchlib.util.ApplicationUtils;

public class ApplicationsSearchProvider extends BaseSearchProvider<ApplicationSearchItem> {

    public ApplicationsSearchProvider(BaseSearchActivity searchActivity) {
        super(searchActivity);
    }

    @Override
    public List<ApplicationSearchItem> filter(final String query) {
        final List<ApplicationSearchItem> list;
        // Matching runs under the lock and copies hits into a new list, so the caller gets a list
        // that later cache rebuilds do not change. An item is kept when either its title or its
        // app label passes `isFoundByDelimeter` with a space delimiter.
        synchronized(lockObj) {
            // A cache that is still null yields an empty list, never null.
            if(this.mCache == null) {
                list = new ArrayList<>();
            } else {
                list = new ArrayList<>(this.mCache.size());

                for(final ApplicationSearchItem item : mCache) {
                    if(isFoundByDelimeter(item.getTitle(), " ", query)
                            || isFoundByDelimeter(item.getAppLabel(), " ", query))
                    {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public GetApplicationsTask getSearchTask(String query) {
        return new GetApplicationsTask(this.mSearchActivity, this, query);
    }

    @Override
    public boolean isForEmptyStringOnly() {
        return false;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void updatePackageEntries(final Context context, final String s, final String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        final Map<ActivityInfo, Intent> map = ApplicationUtils.queryActivities(packageManager, packageName);
        final List<ApplicationSearchItem> list;
        // With no activities found, `list` stays empty, so the merge below only strips the
        // package's old entries.
        if (map == null || map.isEmpty()) {
            list = Collections.emptyList();
        } else {
            list = new ArrayList<>(map.size());
            final Iterator<ActivityInfo> iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                final ActivityInfo activityInfo = iterator.next();
                // Only activities whose own package equals `packageName` become items, whatever
                // else `queryActivities` returned.
                if (packageName.equals(activityInfo.packageName)) {
                    final ApplicationSearchItem value = ApplicationSearchItem.make(packageManager, activityInfo);
                    if (value != null) {
                        list.add(value);
                    }
                }
            }
        }
        // The cache is rebuilt without this package's entries, then the fresh ones are appended.
        // For example, cache [A(x), B(y)] after an event for x that yields A' becomes [B, A'].
        synchronized (this.lockObj) {
            if (this.mCache != null) {
                final List<ApplicationSearchItem> list2 = new ArrayList<>(this.mCache.size() + list.size());
                for (final ApplicationSearchItem item : this.mCache) {
                    if (!packageName.equals(item.getPackageName())) {
                        list2.add(item);
                    }
                }
                this.mCache = list2;
            }
            if (!list.isEmpty()) {
                // `list` is a mutable `ArrayList` here, because the immutable empty list is never
                // stored thanks to the `isEmpty` check, so a later `addAll` on it works.
                if (this.mCache == null) {
                    this.mCache = list;
                } else {
                    // `mCache` at this point is always the `list2` copy made above, so appending
                    // does not touch a list built elsewhere.
                    this.mCache.addAll(list);
                }
            }
        }
    }
}
