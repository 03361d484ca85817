package unnamed;

import android.view.ViewGroup;

import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;
import ru.yandex.translate.R;

/**
 * Builds the holder of the results list's header row (view type 12; SuggestionsViewHolder binds it).
 */
public final class SuggestionsViewHolderFactory {
    private SuggestionsViewHolderFactory() {
    }

    public static SuggestionsViewHolder create(ViewGroup parent, ResultsListAdapter adapter,
            NonInterceptedTouchRecyclerView.BlockListener blockListener, IndexListener callback) {
        return new SuggestionsViewHolder(ViewInflater.inflate(parent, R.layout.results_header_item), adapter, blockListener, callback);
    }
}
