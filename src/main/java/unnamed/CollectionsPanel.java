package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

/**
 * The translation screen's panel of the user's collections; OcrTranslatePresenter hands each new
 * collections list to its adapter.
 */
public final class CollectionsPanel {
    public final View view;
    public final ListAdapter adapter;

    public CollectionsPanel(View view, ListAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
