package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.mvp.SuggestPosition;

/**
 * One row of the suggest list: its view type picks the view holder container that binds it, and
 * its position is reported with the suggest when the row is bound.
 */
public abstract class AdapterItem {

    public abstract int getType();

    public abstract SuggestPosition getPosition();
}
