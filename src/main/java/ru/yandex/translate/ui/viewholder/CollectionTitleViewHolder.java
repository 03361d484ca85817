/*
 * Shows a section header in a collection record list, with its divider hidden when the header sits
 * at adapter position 0.
 */
package ru.yandex.translate.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;

public class CollectionTitleViewHolder extends ClickableViewHolder {

    private final TextView titleView;
    private final View divider;

    public static CollectionTitleViewHolder create(ViewGroup parent) {
        return new CollectionTitleViewHolder(inflateView(parent, R.layout.item_collection_records_header));
    }

    public CollectionTitleViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(2131362527);
        divider = view.findViewById(R.id.divider);
    }

    public void bind(String title) {
        titleView.setText(title);
        // The position is read at bind time; if it is NO_POSITION (-1), the divider stays visible.
        divider.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
    }
}
