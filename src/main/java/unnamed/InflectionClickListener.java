package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a dictionary section's hide button: tells the index listener the holder's position, so
 * the section at that position is hidden. The button is only shown when a listener is given. The
 * kind byte only tells the holder's layouts apart (0 adjective view, 1 inflection table, 2 carousel).
 */
public class InflectionClickListener implements View.OnClickListener {
    public final IndexListener listener;
    public final RecyclerView.ViewHolder holder;
    public final byte kind;

    public InflectionClickListener(IndexListener listener, RecyclerView.ViewHolder holder, byte kind) {
        this.listener = listener;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            this.listener.onIndex(this.holder.getBindingAdapterPosition());
        }
    }
}
