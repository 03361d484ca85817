package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Told by the dictionary result adapter when it has bound a row and when it submits the full list
 * of rows.
 */
public interface ResultLayoutListener {
    void onViewBound(RecyclerView.ViewHolder holder, int viewType);

    void submitList(List items);
}
