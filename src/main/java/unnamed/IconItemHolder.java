package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.viewholder.DictItemViewHolder;

/**
 * A dictionary row of kind 2: an icon beside a styled label. The listener receives the clicks on
 * the label's word spans.
 */
public final class IconItemHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final DictItemListener listener;

    public IconItemHolder(View view, DictItemListener listener) {
        super(view);
        this.listener = listener;
        this.icon = (ImageView) view.findViewById(R.id.dict_item_icon);
        this.label = (TextView) view.findViewById(R.id.dict_item_label);
        this.label.setSpannableFactory(DictItemViewHolder.spannableFactory);
        this.label.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
