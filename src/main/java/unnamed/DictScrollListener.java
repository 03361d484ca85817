package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.ui.widgets.DictView;

/**
 * Keeps the dict and examples buttons of a DictView in step with the section scrolled into view.
 */
public final class DictScrollListener extends RecyclerView.OnScrollListener {
    public final DictView view;

    public DictScrollListener(DictView view) {
        this.view = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        view.updateButtonState(true);
    }
}
