/*
 * Shows a dictionary title row, setting the item's text as spannable so the spans it carries are
 * kept.
 */
package ru.yandex.translate.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.adapters.DictRecyclerAdapter$DictItem;

public class DictTitleItemViewHolder extends DictItemViewHolder {

    private final TextView titleView;

    public static DictTitleItemViewHolder create(ViewGroup parent) {
        return new DictTitleItemViewHolder(inflateView(parent, R.layout.item_dict_title));
    }

    private DictTitleItemViewHolder(View view) {
        super(view);

        titleView = (TextView) view.findViewById(R.id.text);
        // The shared factory is set before any setText with SPANNABLE, so an item's Spannable text
        // is used as is rather than copied.
        titleView.setSpannableFactory(spannableFactory);
    }

    public void bind(DictRecyclerAdapter$DictItem item) {
        titleView.setText(item.getText(), TextView.BufferType.SPANNABLE);
    }
}
