package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the collection picker's list adapter. Its rows are the items of the parts that itemList
 * holds (ItemHolder lists, read in order); a tap on a row toggles that row's selection.
 */
public abstract class SelectableBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemList itemList = new ItemList(new ArrayList());

    public abstract void toggleSelection(int position);

    /**
     * The row at the position, counted across the parts; null when the position lies past them.
     */
    public Object getItem(int position) {
        if (position < 0) {
            return null;
        }
        int offset = position;
        for (Object part : itemList.items) {
            List rows = part != null ? ((ItemHolder) part).items : null;
            if (rows == null) {
                continue;
            }
            if (offset < rows.size()) {
                return rows.get(offset);
            }
            offset -= rows.size();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Object part : itemList.items) {
            List rows = part != null ? ((ItemHolder) part).items : null;
            if (rows != null) {
                count += rows.size();
            }
        }
        return count;
    }
}
