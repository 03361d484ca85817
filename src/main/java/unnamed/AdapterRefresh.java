package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on the dictionary adapter's handler once both its content flags are set. Kind 14: reports
 * the view type of every row on screen, since rows attached before the flags were set were not
 * reported (DictionaryResultAdapter.onViewTypeShown drops those calls).
 */
public final class AdapterRefresh implements Runnable {
    public final DictionaryResultAdapter adapter;
    public final byte kind;

    public AdapterRefresh(DictionaryResultAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DictionaryResultAdapter adapter = this.adapter;
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.getChildAt(index);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                adapter.onViewTypeShown(adapter.getItemViewType(position));
            }
        }
    }
}
