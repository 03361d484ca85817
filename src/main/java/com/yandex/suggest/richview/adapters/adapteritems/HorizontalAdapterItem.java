package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.mvp.SuggestPosition;

import java.util.List;

/**
 * A row of several suggests (BaseSuggest) shown side by side; view type 1, the horizontal
 * container's.
 */
public class HorizontalAdapterItem extends AdapterItem {

    public final List suggests;
    public final SuggestPosition position;

    public HorizontalAdapterItem(List suggests, SuggestPosition position) {
        this.suggests = suggests;
        this.position = position;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public SuggestPosition getPosition() {
        return position;
    }
}
