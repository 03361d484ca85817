/*
 * Binds a dictionary example row with a sound icon; tapping the icon passes the text stored at
 * bind time to the adapter listener.
 */
package ru.yandex.translate.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.adapters.DictRecyclerAdapter$IDictAdapterListener;
import ru.yandex.translate.ui.adapters.DictRecyclerAdapter$DictItem;

public class ExamplesViewHolder extends DictItemViewHolder implements View.OnClickListener {

    private final ImageView soundIcon;
    private final TextView exampleView;

    private final DictRecyclerAdapter$IDictAdapterListener listener;
    /**
     * Set from the item's ref type on each bind; it stays null until then.
     */
    private String speechText;

    public static ExamplesViewHolder create(ViewGroup parent, DictRecyclerAdapter$IDictAdapterListener listener) {
        return new ExamplesViewHolder(inflateView(parent, R.layout.item_dict_example_item), listener);
    }

    private ExamplesViewHolder(View view, DictRecyclerAdapter$IDictAdapterListener listener) {
        super(view);

        soundIcon = (ImageView) view.findViewById(2131362597);
        soundIcon.setOnClickListener(this);

        exampleView = (TextView) view.findViewById(2131362519);
        exampleView.setSpannableFactory(spannableFactory);

        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps before the first bind or for an item whose ref type is null.
        if (speechText == null) {
            return;
        }
        listener.onTextPressed(speechText);
    }

    public void bind(DictRecyclerAdapter$DictItem item) {
        soundIcon.setImageResource(item.getIconRes());
        exampleView.setText(item.getText(), TextView.BufferType.SPANNABLE);
        speechText = item.getRefType();
    }
}
