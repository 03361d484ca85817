/*
 * Caches the four child views of one inflated row so the adapter can bind a ConjugationItem
 * without repeated lookups; each is found once, by id, when the holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.ui.dict.wordinflection.ConjugationProgressView;
import ru.yandex.translate.R;

/**
 * One conjugation table row (layout item_conjugation): title, subtitle, the body with the forms,
 * and the progress scale.
 */
public final class ConjugationItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final ConjugationProgressView progressView;

    /**
     * The view must be a row built from the layout that has all four ids, since a lookup of a
     * missing id gives null and binding would then fail.
     */
    public ConjugationItemViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.conjugation_title);
        this.subtitleView = view.findViewById(R.id.conjugation_subtitle);
        this.bodyView = view.findViewById(R.id.conjugation_body);
        this.progressView = view.findViewById(R.id.conjugation_progress);
    }
}
