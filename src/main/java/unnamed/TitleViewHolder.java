package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * Row of the dictionary result list for an entry's header (view type 0): the headword with its
 * labels. The arrow hands the view type to the listener (ClickActionListener2 kind 17).
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView arrowView;
    public final IndexListener listener;

    public TitleViewHolder(View itemView, IndexListener listener) {
        super(itemView);
        this.listener = listener;
        this.titleView = (TextView) itemView.findViewById(R.id.dict_title_text);
        this.arrowView = (ImageView) itemView.findViewById(R.id.dict_title_arrow);
        this.arrowView.setOnClickListener(new ClickActionListener2(this, (byte) 17));
        // Without a listener the arrow would do nothing, so it takes no space.
        this.arrowView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public static TitleViewHolder create(ViewGroup parent, IndexListener listener) {
        // Not attached to parent here; the RecyclerView attaches the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dict_title_item, parent, false);
        return new TitleViewHolder(view, listener);
    }

    public final void bind(TitledItem item) {
        this.titleView.setText(item.getTitle(), TextView.BufferType.SPANNABLE);
    }
}
