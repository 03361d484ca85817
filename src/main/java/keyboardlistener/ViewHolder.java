package keyboardlistener;

import android.view.View;

/**
 * Holds the view whose layout the keyboard state listener watches.
 */
public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
