/*
 * Holds the text view of one dictionary hint row; create inflates the row and bind fills it with
 * the message item's styled text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * A hint row of the dictionary result list (view type 6): the message's styled text.
 */
public final class HintViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public HintViewHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(R.id.dict_message_text);
    }

    /**
     * Inflates the hint layout into the parent and wraps the resulting view.
     */
    public static HintViewHolder create(ViewGroup parent) {
        return new HintViewHolder(ViewInflater.inflate(parent, R.layout.dict_hint_item));
    }

    public final void bind(MessageItem item) {
        // SPANNABLE makes the view keep the text as a Spannable, so its styling spans survive.
        this.textView.setText(item.text, TextView.BufferType.SPANNABLE);
    }
}
