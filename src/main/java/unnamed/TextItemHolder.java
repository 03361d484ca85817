package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.viewholder.DictItemViewHolder;

/**
 * A dictionary row of kind 0: one styled line of text, whose clickable spans must keep working.
 */
public final class TextItemHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextItemHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.dict_item_text);
        // Keeps the adapter's Spannable as it is, so its click spans stay on the text.
        this.textView.setSpannableFactory(DictItemViewHolder.spannableFactory);
        this.textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
