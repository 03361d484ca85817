package unnamed;

import android.view.ViewGroup;

import ru.yandex.translate.R;

/**
 * Builds the holder of the results list's "more" row (view type 14; ButtonViewHolder binds it).
 */
public final class ButtonViewHolderFactory {
    private ButtonViewHolderFactory() {
    }

    public static ButtonViewHolder create(ViewGroup parent, ResultsListAdapter adapter) {
        return new ButtonViewHolder(ViewInflater.inflate(parent, R.layout.results_more_item), adapter);
    }
}
