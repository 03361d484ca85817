/*
 * Builds a recycler row that expands or collapses an item. A click anywhere on the row reports the
 * row's adapter position to a ToggleListener. bind shows the body text with an up arrow when the
 * item is expanded, and the prefix text with a down arrow when it is collapsed. The holder does
 * not change the expanded state itself, so the listener's owner has to update the item and rebind
 * the row for the row to change.
 */
package ru.yandex.mt.ui.dict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.mt.ui.R;

public class MtUiDictTogglerViewHolder
        extends MtUiDictBaseViewHolder
        implements View.OnClickListener {

    public interface ToggleListener {

        /**
         * The position comes from getAdapterPosition at click time and can be
         * RecyclerView.NO_POSITION while the row is being removed or rebound.
         */
        void onToggle(int position);
    }

    private final TextView titleView;
    private final ImageView arrowView;
    private final ToggleListener listener;

    public static MtUiDictTogglerViewHolder create(
            final ViewGroup parent,
            final ToggleListener listener) {

        return new MtUiDictTogglerViewHolder(
                inflateItem(parent, R.layout.mt_ui_dict_toggler),
                listener);
    }

    /** Another name for create, as the adapter calls it. */
    public static MtUiDictTogglerViewHolder createToggler(
            final ViewGroup parent,
            final ToggleListener listener) {
        return create(parent, listener);
    }

    public MtUiDictTogglerViewHolder(View view, ToggleListener listener) {
        super(view);

        titleView = view.findViewById(R.id.dict_toggler);
        arrowView = view.findViewById(R.id.dict_arrow_icon);

        this.listener = listener;
        // The whole item view is the click target, not only the arrow.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        listener.onToggle(getAdapterPosition());
    }

    public void bind(MtUiDictItem item) {
        if (item.isExpanded()) {
            titleView.setText(item.getBodyText());
            arrowView.setImageResource(R.drawable.mt_ui_svg_ic_arrow_up);
        } else {
            titleView.setText(item.getPrefixText());
            arrowView.setImageResource(R.drawable.mt_ui_svg_ic_arrow_down);
        }
    }
}
