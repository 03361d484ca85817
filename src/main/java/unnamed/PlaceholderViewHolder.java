package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * Row of the dictionary result list for a suggestion (view type 4): its title and the line under
 * it. The arrow hands the view type to the listener (ClickActionListener2 kind 14).
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView arrowView;
    public final IndexListener listener;

    public PlaceholderViewHolder(View itemView, IndexListener listener) {
        super(itemView);
        this.listener = listener;
        this.titleView = (TextView) itemView.findViewById(R.id.dict_suggestion_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.dict_suggestion_subtitle);
        this.arrowView = (ImageView) itemView.findViewById(R.id.dict_suggestion_arrow);
        this.arrowView.setOnClickListener(new ClickActionListener2(this, (byte) 14));
        // Without a listener the arrow would do nothing, so it takes no space.
        this.arrowView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public final void bind(SuggestionItem item) {
        this.titleView.setText(item.title, TextView.BufferType.SPANNABLE);
        this.subtitleView.setText(item.subtitle, TextView.BufferType.SPANNABLE);
    }
}
