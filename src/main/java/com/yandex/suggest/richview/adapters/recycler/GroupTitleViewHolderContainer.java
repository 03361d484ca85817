/*
 * Binds a group title row by setting the title text from the group of a GroupTitleAdapterItem.
 */
package com.yandex.suggest.richview.adapters.recycler;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.GroupTitleAdapterItem;
import com.yandex.suggest.richview.adapters.holders.GroupTitleViewHolder;

class GroupTitleViewHolderContainer extends BaseSuggestViewHolderContainer<GroupTitleViewHolder> {
    public GroupTitleViewHolderContainer(GroupTitleViewHolder view, SuggestViewActionListener actionListener,
                                  SuggestsAttrsProvider attrsProvider, SuggestImageLoader imageLoader) {
        super(view, imageLoader);
    }

    @Override
    public final int getViewType() {
        return -1;
    }

    @Override
    public final void bind(AdapterItem item, String query, SuggestPosition position) {
        // The cast assumes the adapter pairs this container only with group title items; any other
        // item throws ClassCastException.
        GroupTitleAdapterItem groupTitleItem = (GroupTitleAdapterItem) item;
        holder.title.setText(groupTitleItem.group.title);
    }

    @Override
    public final String getText() {
        // Returns null, so a group title has no source type to look up a colour for;
        // SourcesItemDecoration also skips item type -1 before calling this.
        return null;
    }
}
