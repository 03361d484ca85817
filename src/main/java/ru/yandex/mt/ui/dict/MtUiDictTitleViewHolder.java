/*
 * Builds a recycler row that shows an item's prefix text as a spannable title, using the spannable
 * factory inherited from the base holder.
 */
package ru.yandex.mt.ui.dict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.mt.ui.R;

public class MtUiDictTitleViewHolder extends MtUiDictBaseViewHolder {

    private final TextView titleView;

    public static MtUiDictTitleViewHolder create(
            final ViewGroup           parent) {

        final View view;
        view = inflateItem(parent, R.layout.mt_ui_dict_title);

        return new MtUiDictTitleViewHolder(view);
    }

    /** Another name for create, as the adapter calls it. */
    public static MtUiDictTitleViewHolder createTitle(final ViewGroup parent) {
        return create(parent);
    }

    private MtUiDictTitleViewHolder(final View view) {
        super(view);

        titleView = view.findViewById(R.id.dict_title);
        // The factory is set once here, before any bind, so every later setText goes through it.
        titleView.setSpannableFactory(spannableFactory);
    }

    public void bind(MtUiDictItem item) {
        // BufferType.SPANNABLE keeps the prefix's spans attached to the text in the view rather
        // than flattening them.
        titleView.setText(item.getPrefixText(), TextView.BufferType.SPANNABLE);
    }
}
