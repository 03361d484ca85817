/*
 * A placeholder list entry that only carries an InstantSuggest. It draws nothing, returns a null
 * intent, reports TYPE_SUGGEST and never leads to a results page, so callers must use getSuggest
 * rather than launch it. The implicit call to the base no-argument constructor leaves its title
 * and URL null.
 */
package ru.yandex.searchlib.items;

import android.content.Intent;
import android.view.View;

import ru.yandex.searchlib.lamesearch.BaseSearchActivity;
import ru.yandex.searchlib.search.suggest.InstantSuggest;

public class TempSuggestItem extends BaseSearchItem {

    private final InstantSuggest mSuggest;

    public TempSuggestItem(final InstantSuggest suggest) {
        mSuggest = suggest;
    }

    @Override
    public void drawView(final BaseSearchActivity activity, final View view) {
        // Nothing
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public int getItemType() {
        return TYPE_SUGGEST;
    }

    @Override
    public boolean proceedsToSerp() {
        return false;
    }

    public InstantSuggest getSuggest() {
        return mSuggest;
    }
}
