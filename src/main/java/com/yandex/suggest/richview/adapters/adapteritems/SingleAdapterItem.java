package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * A row of one suggest; the single view holder container binds it.
 */
public class SingleAdapterItem extends AdapterItem {

    public final BaseSuggest suggest;
    public final SuggestPosition position;

    public SingleAdapterItem(BaseSuggest suggest, SuggestPosition position) {
        this.suggest = suggest;
        this.position = position;
    }

    @Override
    public int getType() {
        // GUESS: the row's view type is its suggest's type, which picks the holder to create.
        return suggest.getType();
    }

    @Override
    public SuggestPosition getPosition() {
        return position;
    }
}
