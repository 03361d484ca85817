/*
 * Runs the full application load for `ApplicationsSearchProvider`. It queries every activity with
 * a null package filter and converts each `ActivityInfo` into an `ApplicationSearchItem`. It
 * publishes every new item as progress together with the query as soon as it is built, and returns
 * the complete list at the end.
 */
package ru.yandex.searchlib.search.applications;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.items.ApplicationSearchItem;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.BaseSearchTask;
import ru.yandex.searchlib.util.ApplicationUtils;

class GetApplicationsTask extends BaseSearchTask {

    GetApplicationsTask(BaseSearchActivity searchActivity, ApplicationsSearchProvider seractProvider,
                                  String query)
    {
        super(searchActivity, seractProvider, query);
    }

    protected List<ApplicationSearchItem> loadApplications(Void... params) {
        List<ApplicationSearchItem> list;
        final PackageManager packageManager = this.searchActivity.getPackageManager();
        Map<ActivityInfo, Intent> map = ApplicationUtils.queryActivities(packageManager, null);
        if(map != null && !map.isEmpty()) {
            list = new ArrayList<>(map.size());

            final Iterator<ActivityInfo> iterator = map.keySet().iterator();
            while(iterator.hasNext()) {
                final ApplicationSearchItem item = ApplicationSearchItem.make(packageManager, iterator.next());
                // Skips items that `make` rejects and items equal to one already listed, so
                // several activities that yield equal items are published once. `contains` is
                // linear, making the loop quadratic in the activity count.
                if(item != null && !list.contains(item)) {
                    list.add(item);
                    // Publishing item by item lets results appear before enumeration finishes.
                    publishProgress(new BaseSearchTask.SearchItemResult[]{
                        new BaseSearchTask.SearchItemResult<>(item, query)
                    });
                }
            }

        } else {
            list = new ArrayList<>();
        }

        return list;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The raw `Object[]` is cast to `Void[]`, and `loadApplications` ignores it.
        return loadApplications((Void[]) params);
    }

}
