/*
 * View holder for a group title row. It uses its own layout, finds the title text view once the
 * base class has created the view, and reports the fixed view type -1.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;

import ru.yandex.translate.R;

public class GroupTitleViewHolder extends BaseSuggestViewHolder {

    public TextView title;

    @Override
    public final void createView(final LayoutInflater inflater, final SuggestsAttrsProvider attributes, final ViewGroup parent, final SuggestViewActionListener viewActionListener) {
        super.createView(inflater, attributes, parent, viewActionListener);

        // This runs after super.createView because it reads view. title stays null until
        // createView has run.
        title = (TextView) view.findViewById(R.id.suggest_richview_title);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.suggest_richview_group_title_item;
    }

    @Override
    public final int getViewType() {
        // Every instance returns the same -1, whatever title it shows.
        return -1;
    }
}
