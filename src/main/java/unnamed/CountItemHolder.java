package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.viewholder.DictItemViewHolder;

/**
 * A numbered dictionary row (kind 1): the number in countView and the styled text in labelView.
 */
public final class CountItemHolder extends RecyclerView.ViewHolder {
    public final TextView countView;
    public final TextView labelView;

    public CountItemHolder(View view) {
        super(view);
        this.countView = (TextView) view.findViewById(R.id.dict_item_count);
        this.labelView = (TextView) view.findViewById(R.id.dict_item_label);
        // Keeps the adapter's Spannable as it is, so its click spans stay on the text.
        this.labelView.setSpannableFactory(DictItemViewHolder.spannableFactory);
        this.labelView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
