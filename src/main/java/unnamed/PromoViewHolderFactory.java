package unnamed;

import android.view.ViewGroup;

import ru.yandex.translate.R;

/**
 * Builds the holder of one example row of the results list (view type 13; PromoViewHolder binds it).
 */
public final class PromoViewHolderFactory {
    private PromoViewHolderFactory() {
    }

    public static PromoViewHolder create(ViewGroup parent, ResultsListAdapter adapter) {
        return new PromoViewHolder(ViewInflater.inflate(parent, R.layout.results_example_item), adapter);
    }
}
