package com.yandex.suggest.richview.adapters.adapteritems;

import androidx.annotation.NonNull;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a suggests container into the rows of the suggest list. Each group gives its title row
 * (unless the title is hidden or empty) and then its suggests: a suggest whose type the holder
 * provider shows as a single view gets a row of its own, a run of suggests of one type it shows
 * as a list view shares one horizontal row, and types it has no view for are left out.
 */
public class AdapterItemConstructor {

    public final SuggestViewHolderProvider viewHolderProvider;

    public AdapterItemConstructor(SuggestViewHolderProvider viewHolderProvider) {
        this.viewHolderProvider = viewHolderProvider;
    }

    @NonNull
    public final List<AdapterItem> createItems(@NonNull SuggestsContainer container) {
        final List<AdapterItem> items = new ArrayList<>();
        final int groupCount = container.getGroupCount();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            final SuggestsContainer.Group group = container.getGroup(groupIndex);
            final int start = group.startPosition;
            final int end = container.getGroupEnd(groupIndex);
            if (start >= end) {
                continue;
            }
            if (!group.titleHidden && group.title != null && group.title.length() != 0) {
                // GUESS: the title row carries the position of the group's first suggest.
                items.add(new GroupTitleAdapterItem(group, new SuggestPosition(start, items.size(), -1)));
            }
            int index = start;
            while (index < end) {
                final BaseSuggest suggest = container.getSuggest(index);
                final int type = suggest.getType();
                // 1: a single view, 2: a list view, 0: no view (see SsdkViewHolderProvider)
                final int viewKind = viewHolderProvider.getViewType(type);
                if (viewKind == 2) {
                    final int row = items.size();
                    final List<BaseSuggest> rowSuggests = new ArrayList<>();
                    final int first = index;
                    while (index < end && container.getSuggest(index).getType() == type) {
                        rowSuggests.add(container.getSuggest(index));
                        index++;
                    }
                    items.add(new HorizontalRowItem(rowSuggests, new SuggestPosition(first, row, 0), type));
                } else {
                    if (viewKind == 1) {
                        items.add(new SingleAdapterItem(suggest, new SuggestPosition(index, items.size(), 0)));
                    }
                    index++;
                }
            }
        }
        return items;
    }

    /**
     * A horizontal row whose view type is the type of its suggests, so that the holder provider
     * makes the list holder of that type (words, turbo apps) for it.
     */
    static final class HorizontalRowItem extends HorizontalAdapterItem {
        private final int suggestType;

        HorizontalRowItem(List suggests, SuggestPosition position, int suggestType) {
            super(suggests, position);
            this.suggestType = suggestType;
        }

        @Override
        public int getType() {
            return suggestType;
        }
    }
}
