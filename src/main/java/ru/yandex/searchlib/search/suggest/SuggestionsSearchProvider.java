/*
 * Search provider for network suggestions. It keeps no local entries and starts a GetSuggestTask
 * each time a query is run, since isStartTaskOnDoQuery returns true. filter then hands back
 * whatever is cached under lockObj.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import java.util.List;

import ru.yandex.searchlib.items.TempSuggestItem;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.BaseSearchProvider;

public class SuggestionsSearchProvider extends BaseSearchProvider<TempSuggestItem> {
    public SuggestionsSearchProvider(BaseSearchActivity activity) {
        super(activity);
    }

    @Override
    public void fillCache() {
    }

    @Override
    public void updatePackageEntries(Context context, String packageName, String className) {

    }

    @Override
    public boolean isForEmptyStringOnly() {
        return false;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public boolean isStartTaskOnDoQuery() {
        return true;
    }

    @Override
    public GetSuggestTask getSearchTask(String query) {
        return new GetSuggestTask(mSearchActivity, this, query);
    }

    @Override
    public List<TempSuggestItem> filter(String query) {
        // Returns the shared mCache reference itself, read under lockObj, and ignores the query
        // argument.
        synchronized (lockObj) {
            return mCache;
        }
    }
}
