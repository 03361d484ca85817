/*
 * Fetches search suggestions for the task's query on a background thread and turns them into list
 * items. doInBackground hands off to loadSuggestions, which builds an HTTP executor with
 * one-second connect and read timeouts. It sends a SuggestRequest built from the library's
 * configured suggest source and JSON adapter factory, and keeps only suggests whose completion is
 * non-empty. Interruption, network, status-code and parse failures are logged and produce an empty
 * list instead of an exception.
 */
package ru.yandex.searchlib.search.suggest;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.items.TempSuggestItem;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.network.HttpRequestExecutor;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.search.BaseSearchTask;
import ru.yandex.searchlib.util.Log;

class GetSuggestTask extends BaseSearchTask {

    GetSuggestTask(BaseSearchActivity activity, SuggestionsSearchProvider provider, String query) {
        super(activity, provider, query);
    }

    protected List<TempSuggestItem> loadSuggestions(Void... params) {
        List<TempSuggestItem> suggestItems;

        // An empty or null query skips the network entirely and falls through to the empty list at
        // the end.
        if (!TextUtils.isEmpty(query)) {
            HttpRequestExecutor<SuggestResponse> httpRequestExecutor =
                    SearchLibInternalCommon.getRequestExecutorFactory().createBuilder()
                    .setConnectTimeout(1000).setReadTimeout(1000).build();
            try {
                List<InstantSuggest> suggests = httpRequestExecutor.execute(
                        new SuggestRequest(query, SearchLibInternal.getSuggestSource(),
                                SearchLibInternal.getJsonAdapterFactory())
                ).getItems();
                // Items with an empty completion are dropped, so the result can be shorter than
                // the response; three suggests with one blank completion yield two items.
                suggestItems = new ArrayList<>(suggests.size());
                for (InstantSuggest suggest : suggests) {
                    if (!TextUtils.isEmpty(suggest.getCompletion())) {
                        suggestItems.add(new TempSuggestItem(suggest));
                    }
                }

                return suggestItems;
            } catch (InterruptedException | InterruptedIOException e) {
                Log.e("SearchLib:GetSuggestTask", "Interrupted", e);
                // Restores the thread's interrupt flag after catching the interruption, so code
                // later on this thread can still see it.
                Thread.currentThread().interrupt();
            } catch (IOException e) {
                Log.e("SearchLib:GetSuggestTask", "No network: ", e);
            } catch (HttpRequestExecutor.BadResponseCodeException e) {
                Log.e("SearchLib:GetSuggestTask", "Bad response code", e);
            } catch (Parser.IncorrectResponseException e) {
                Log.e("SearchLib:GetSuggestTask", "Error while parsing response", e);
            }
        }

        return new ArrayList<>();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadSuggestions((Void[]) params);
    }
}
