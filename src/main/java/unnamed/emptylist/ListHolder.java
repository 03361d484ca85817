package unnamed.emptylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's view with its adapter: TaggedRunnable tag 22 shows the view while the adapter has items
 * and hides it (GONE) when it is empty.
 */
public final class ListHolder {
    public final View view;
    public final RecyclerView.Adapter adapter;

    public ListHolder(View view, RecyclerView.Adapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
