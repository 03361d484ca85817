package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The section hide-button click under the name the carousel holder builds it by (kind 2); it
 * behaves as InflectionClickListener.
 */
public final class ClickListenerLambda extends InflectionClickListener {
    public ClickListenerLambda(IndexListener listener, RecyclerView.ViewHolder holder, byte kind) {
        super(listener, holder, kind);
    }
}
