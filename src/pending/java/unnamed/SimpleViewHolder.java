package unnamed;

import android.view.View;

/**
 * A view holder that keeps its item view and binds nothing else.
 */
public final class SimpleViewHolder extends ViewHolderRef {
    public final View itemView;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
