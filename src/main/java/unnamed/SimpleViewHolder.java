/*
 * RecyclerView holder that adds nothing but a final itemView field holding the view passed in.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.View;

public final class SimpleViewHolder extends ViewHolder {
    public final View itemView;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
