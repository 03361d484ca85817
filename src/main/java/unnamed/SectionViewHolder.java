package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;

/**
 * Named only by DictionaryResultAdapter view type 19, which no item in the tree carries: the
 * factory it calls, no body.
 */
public final class SectionViewHolder {
    private SectionViewHolder() {
    }

    public static RecyclerView.ViewHolder create(ViewGroup parent, NonInterceptedTouchRecyclerView.BlockListener scope,
            ComposeState composeState, ItemActionListener actionListener, IndexListener holderCallback) {
        throw new UnsupportedOperationException("DictionaryResultAdapter view type 19: its holder is not in the tree");
    }
}
