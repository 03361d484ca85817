package com.yandex.suggest.richview.adapters.holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.CarouselSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.utils.ViewUtils;

import java.util.List;

import ru.yandex.translate.R;

/**
 * Holder of a carousel suggest (type 20): its title above a row of fact cards that scrolls
 * sideways. A click on a card reports that fact, with the card's index as column.
 */
public class SsdkCarouselViewHolder extends BaseSingleViewHolder<CarouselSuggest> {

    public TextView titleView;
    public LinearLayout itemsContainer;
    private LayoutInflater inflater;

    @Override
    public final void createView(@NonNull LayoutInflater inflater, SuggestsAttrsProvider attrsProvider,
                                 ViewGroup parent, SuggestViewActionListener actionListener) {
        super.createView(inflater, attrsProvider, parent, actionListener);
        this.inflater = inflater;
        titleView = ViewUtils.findView(view, R.id.suggest_richview_title);
        itemsContainer = ViewUtils.findView(view, R.id.suggest_richview_carousel_items);
    }

    @Override
    public final void bind(String query, CarouselSuggest suggest, SuggestPosition position) {
        super.bind(query, suggest, position);
        // The carousel's own title, or its text when it has none.
        final String title = !TextUtils.isEmpty(suggest.title) ? suggest.title : suggest.text;
        titleView.setText(title);

        itemsContainer.removeAllViews();
        final List<FactSuggest> items = suggest.items;
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final FactSuggest fact = items.get(i);
            final View card = inflater.inflate(R.layout.suggest_richview_carousel_fact_item, itemsContainer, false);
            // As in the single fact holder: the description is the title, the text below it.
            ((TextView) ViewUtils.findView(card, R.id.suggest_richview_title)).setText(fact.description);
            ((TextView) ViewUtils.findView(card, R.id.suggest_richview_subtitle)).setText(fact.text);
            final SuggestPosition factPosition = new SuggestPosition(position.position, position.row, i);
            // Action 3 is the click, as for the other suggest views.
            card.setOnClickListener(v -> actionListener.onSuggestAction(fact, factPosition, 3));
            itemsContainer.addView(card);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.suggest_richview_carousel_suggest_item;
    }
}
