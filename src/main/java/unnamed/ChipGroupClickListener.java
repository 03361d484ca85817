/*
 * Handles a click on one of the results list's group chips. It recounts which result rows of types
 * 13 and 14 are expanded for the chosen group, then tells the dictionary adapter which rows
 * changed, were removed or were inserted. Last, it moves the chip adapter's selected position.
 * Chip position 0 selects no group; any other chip selects group chipPos - 1.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A group chip of the results list (ClickHandler's kind 3): shows the rows of the chip's group (chip
 * 0: the first 10 rows and a trailing "more" row) and marks the chip selected.
 */
public final class ChipGroupClickListener implements View.OnClickListener {
    public final ChipViewHolder holder;
    public final ChipListAdapter adapter;

    public ChipGroupClickListener(ChipViewHolder holder, ChipListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ChipViewHolder chipHolder = this.holder;
        ChipListAdapter chipAdapter = this.adapter;
        // -1 is RecyclerView's no-position value, so a click on a chip that is detached or waiting
        // for layout does nothing.
        int chipPos = chipHolder.getAdapterPosition();
        if (chipPos != -1) {
            SuggestionsViewHolder suggestionVH = (SuggestionsViewHolder) chipAdapter.listener.target;
            ResultsListAdapter rla = suggestionVH.listener;
            // The rows begin just after the suggestions holder's own row, so every notify range
            // starts at its position plus one.
            int suggestPos = suggestionVH.getAdapterPosition() + 1;
            int newSelectedGroup = chipPos - 1;
            List<ResultItem> items = rla.mutableItems;
            // oldCount is the number of rows shown before this click; the notify calls compare it
            // with newCount.
            int oldCount = 0;
            for (ResultItem it : items) {
                byte ty = it.itemType;
                if ((ty == 13 || ty == 14) && it.expanded) {
                    ++oldCount;
                }
            }
            int newCount;
            if (newSelectedGroup < 0) {
                // no group selected: show the first 10 items and a "more" item for the rest
                int num = 0;
                boolean done = false;
                for (ResultItem li2 : items) {
                    if (li2.itemType != 13) {
                        continue;
                    }
                    if (num < 10) {
                        li2.expanded = true;
                        ++num;
                    } else {
                        li2.expanded = false;
                        done = true;
                    }
                }
                // The "more" row gets groupPosition num + 1, one past the shown rows.
                int next = num + 1;
                if (done) {
                    List<ResultItem> li3 = rla.mutableItems;
                    // A new "more" row is added only when the list does not already end in a
                    // type-14 row; otherwise that last row is reused and shown again.
                    if (li3.isEmpty() || CollectionsKt.last(li3).getViewType() != 14) {
                        items.add(DivRenderUtils.createErrorItem(next, rla.context.getString(2131952203)));
                    }
                    else {
                        ResultItem last2 = CollectionsKt.last(items);
                        last2.groupPosition = next;
                        last2.expanded = true;
                    }
                }
                // Example: 15 type-13 rows give num 10 and done true, so newCount is 11.
                newCount = num + (done ? 1 : 0);
            } else {
                newCount = 0;
                for (ResultItem it2 : items) {
                    byte ty2 = it2.itemType;
                    if (ty2 == 13) {
                        int group = it2.groupPosition;
                        if (group == newSelectedGroup) {
                            ++newCount;
                        }
                        // Rows of other groups collapse, and the "more" row stays hidden while a
                        // group is chosen.
                        it2.expanded = group == newSelectedGroup;
                    }
                    if (ty2 == 14) {
                        it2.expanded = false;
                    }
                }
            }
            DictionaryResultAdapter adapter2 = rla.adapter;
            // Example: oldCount 11 and newCount 4 mark 4 rows from suggestPos as changed and
            // remove 7 rows starting at suggestPos + 4.
            if (oldCount > newCount) {
                if (adapter2 != null) {
                    adapter2.notifyItemRangeChanged(suggestPos, newCount);
                }
                DictionaryResultAdapter adapter3 = rla.adapter;
                if (adapter3 != null) {
                    adapter3.notifyItemRangeRemoved(suggestPos + newCount, oldCount - newCount);
                }
            }
            else if (oldCount < newCount) {
                if (adapter2 != null) {
                    adapter2.notifyItemRangeChanged(suggestPos, oldCount);
                }
                DictionaryResultAdapter adapter4 = rla.adapter;
                if (adapter4 != null) {
                    adapter4.notifyItemRangeInserted(suggestPos + oldCount, newCount - oldCount);
                }
            }
            else if (adapter2 != null) {
                adapter2.notifyItemRangeChanged(suggestPos, newCount);
            }
            rla.eventHandler.onDataChanged();
            int prevSelected = chipAdapter.selectedPosition;
            chipAdapter.selectedPosition = chipPos;
            // Redraws the chip that was selected before this click.
            chipAdapter.notifyItemChanged(prevSelected);
        }
    }
}
