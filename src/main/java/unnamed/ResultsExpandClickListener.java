/*
 * Handles a click on a results list's expand button: from the clicked group's position it marks up
 * to 12 collapsed rows of type 13 as expanded, tells the DictionaryResultAdapter what changed, and
 * removes the item list's last entry once nothing remains past the revealed rows. The item list
 * and the row's groupPosition are changed in place and shared with the adapter.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The results list's "show more" button (ClickHandler's kind 2): reveals up to 12 more collapsed
 * rows of the clicked group, dropping the trailing "more" row once nothing is left to reveal.
 */
public final class ResultsExpandClickListener implements View.OnClickListener {
    public final ButtonViewHolder holder;
    public final ResultsListAdapter adapter;

    public ResultsExpandClickListener(ButtonViewHolder holder, ResultsListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Used as a 0/1 flag: the list ends with a view-type 14 item.
        int zero = 0;
        ButtonViewHolder holder = this.holder;
        ResultsListAdapter resAdapter = this.adapter;
        List<ResultItem> list = resAdapter.mutableItems;
        int pos = holder.getAdapterPosition();
        // A position of -1 ends the click without any change.
        if (pos != -1) {
            ListItem found = null;
            DictionaryResultAdapter dict = resAdapter.adapter;
            ListItem item = dict != null ? dict.itemAt(pos) : null;
            if (item instanceof ResultItem) {
                found = item;
            }
            ResultItem ri = (ResultItem) found;
            if (ri != null) {
                // groupPosition is the list index where scanning for collapsed rows begins; a
                // partial reveal advances it below.
                int start = ri.groupPosition;
                int expanded = 0;
                int idx = start;
                int size = list.size();
                // expand up to 12 collapsed items starting from this group
                for (idx = start; idx < size; ++idx) {
                    ResultItem li = list.get(idx);
                    // Rows that are already expanded or of another type are stepped over and do
                    // not count toward the limit of 12.
                    if (!li.expanded && li.itemType == 13) {
                        ++expanded;
                        li.expanded = true;
                    }
                    if (expanded == 12) {
                        break;
                    }
                }
                if (!list.isEmpty()) {
                    ResultItem last = CollectionsKt.last(list);
                    if (last.getViewType() == 14) {
                        zero = 1;
                    }
                }
                // With exactly one row revealed and a trailing type-14 entry, the clicked row is
                // refreshed and the last entry removed, returning before onDataChanged.
                if (expanded == 1 && zero != 0) {
                    DictionaryResultAdapter dict2 = resAdapter.adapter;
                    if (dict2 != null) {
                        dict2.notifyItemChanged(pos);
                    }
                    list.remove(list.size() - 1);
                    return;
                }
                else {
                    DictionaryResultAdapter dict3 = resAdapter.adapter;
                    if (dict3 != null) {
                        dict3.notifyItemRangeInserted(pos, expanded);
                    }
                    // The last entry goes once the rows left after start are exactly the revealed
                    // ones plus the trailing entry: size 18, start 5, 12 revealed, flag 1 gives 0.
                    if (list.size() - start - expanded - zero == 0) {
                        list.remove(list.size() - 1);
                        DictionaryResultAdapter dict4 = resAdapter.adapter;
                        if (dict4 != null) {
                            dict4.notifyItemRemoved(pos + expanded);
                        }
                    }
                    else {
                        // When rows remain, the next click starts scanning after the revealed
                        // rows: start 5 plus 12 gives 17.
                        ri.groupPosition += expanded;
                    }
                }
                resAdapter.eventHandler.onDataChanged();
            }
        }
    }
}
