package ru.yandex.searchlib.search;

import android.text.TextUtils;

import com.yandex.suggest.view.SuggestController;

import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.search.suggest.FirstLineSuggestHolder;
import ru.yandex.searchlib.stat.SearchUiStat;

/**
 * The search popup's state: the view while it is attached, the suggest controller, the query the
 * popup was opened with (until the user edits the text) and the state of the box's buttons.
 */
public class SearchPresenterImpl implements SearchPresenter {

    public final SuggestController suggestController;
    public final SearchUiStat stat;
    public final String initiator;
    public final FirstLineSuggestHolder firstLineSuggestHolder;

    /** The query the popup was opened with; dropped at the first edit after attaching. */
    public PrefillQuery prefillQuery;

    /** Set while the view is attached. */
    public SearchView view;
    public boolean attached;

    /** 0 for an empty query, 1 for a typed one. */
    public int buttonsState;

    public SearchPresenterImpl(SuggestController suggestController,
                               SearchUiStat stat,
                               String initiator,
                               PrefillQuery prefillQuery,
                               FirstLineSuggestHolder firstLineSuggestHolder) {
        this.suggestController = suggestController;
        this.stat = stat;
        this.initiator = initiator;
        this.prefillQuery = prefillQuery;
        this.firstLineSuggestHolder = firstLineSuggestHolder;
    }

    /**
     * Searches for the query through the search UI's deep link, as the popup's other links do. A
     * query the popup was opened with is searched as the trend it came from, with its UTM params.
     */
    // GUESS: an empty query searches nothing; the "from" values are the ones the deep-link handler
    // knows ("trend" as PopupSearchUi sends for a ready query, "input" for typed text).
    @Override
    public final void onSearchConfirm(String query, String source) {
        final SearchView searchView = view;
        if (searchView == null || TextUtils.isEmpty(query) || TextUtils.getTrimmedLength(query) == 0) {
            return;
        }
        final SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forQuery(initiator, query);
        final PrefillQuery prefill = prefillQuery;
        if (prefill != null && query.equals(prefill.query)) {
            builder.uriBuilder.appendQueryParameter("from", "trend");
            builder.utmParams = prefill.extraParams;
        } else {
            builder.uriBuilder.appendQueryParameter("from", "input");
        }
        searchView.openDeepLink(builder);
    }
}
