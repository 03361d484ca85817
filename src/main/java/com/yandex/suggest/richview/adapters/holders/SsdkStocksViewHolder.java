package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.utils.ViewUtils;

import ru.yandex.translate.R;

/**
 * Holder of a stocks suggest (type 18): the quote's name and its text, with the network icon of
 * the fact.
 */
// GUESS: the stocks suggest model (price, diff and chart in its meta) is in no file; a stocks
// suggest is read as a fact, so this holder shows the fact's fields until that model exists.
public class SsdkStocksViewHolder extends BaseSingleViewHolderWithNetworkIcon<FactSuggest> {

    public TextView titleView;
    public TextView subtitleView;

    @Override
    public final void createView(@NonNull LayoutInflater inflater, SuggestsAttrsProvider attrsProvider,
                                 ViewGroup parent, SuggestViewActionListener listener) {
        super.createView(inflater, attrsProvider, parent, listener);
        titleView = ViewUtils.findView(view, R.id.suggest_richview_title);
        subtitleView = ViewUtils.findView(view, R.id.suggest_richview_subtitle);
    }

    @Override
    public final void bind(String query, FactSuggest suggest, SuggestPosition position) {
        super.bind(query, suggest, position);
        titleView.setText(suggest.text);
        subtitleView.setText(suggest.description);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.suggest_richview_stocks_suggest_item;
    }
}
