/*
 * Runs a provider's search in the background using the raw AsyncTask type and hands results back
 * to the BaseSearchProvider it was created for. Items published during the run go one by one to
 * onSearchItemFound; the final list goes through deliverResults, whose route depends on whether
 * the provider is async and whether a query was given.
 */
package ru.yandex.searchlib.search;

import android.os.AsyncTask;

import java.util.List;

import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;

/**
 * Extends raw AsyncTask, so results and progress arrive as Object and are cast back to SearchItem
 * lists and results.
 */
public abstract class BaseSearchTask<SearchItem extends BaseSearchItem> extends AsyncTask {

    protected final BaseSearchActivity searchActivity;
    protected final String query;
    private final BaseSearchProvider<SearchItem> provider;

    public BaseSearchTask(final BaseSearchActivity searchActivity,
                          final BaseSearchProvider<SearchItem> provider,
                          final String query) {
        this.searchActivity = searchActivity;
        this.provider = provider;
        this.query = query;
    }

    protected void deliverResults(final List<SearchItem> result) {
        super.onPostExecute(result);
        // Synchronous providers with a null query only store the list, leaving the new-items flag
        // untouched; with a query the list goes through onSearchComplete, which sets the flag.
        if (!provider.isAsync()) {
            if (query == null) {
                provider.store(result);
            } else {
                provider.onSearchComplete(result);
            }
        } else {
            // For async providers a null final result is dropped, so items already published
            // incrementally stay in the cache.
            if (result != null) {
                provider.onSearchComplete(result);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        deliverResults((List<SearchItem>) o);
    }

    @SafeVarargs
    protected final void publishItem(final SearchItemResult<SearchItem>... progress) {
        // Only the first element is read; any further published results in the same call are
        // ignored.
        provider.onSearchItemFound(progress[0].getItem());
    }

    @Override
    protected void onProgressUpdate(final Object[] values) {
        // AsyncTask calls this on the main thread after publishProgress, so cache additions from a
        // running search happen there.
        publishItem((SearchItemResult<SearchItem>[]) values);
    }

    public static class SearchItemResult<SearchItem extends BaseSearchItem> {
        private final SearchItem item;
        private final String key;

        public SearchItemResult(final SearchItem item, final String key) {
            this.item = item;
            this.key = key;
        }

        public SearchItem getItem() {
            return item;
        }
    }

}
