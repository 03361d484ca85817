package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * The title row of a suggest group; view type -1, the group title container's.
 */
public class GroupTitleAdapterItem extends AdapterItem {

    public final SuggestsContainer.Group group;
    public final SuggestPosition position;

    public GroupTitleAdapterItem(SuggestsContainer.Group group, SuggestPosition position) {
        this.group = group;
        this.position = position;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public SuggestPosition getPosition() {
        return position;
    }
}
