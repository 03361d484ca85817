package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

/**
 * Adds nothing to ViewHolder. It only passes the given view through.
 */
public final class ViewWrapperHolder extends ViewHolder {

    public ViewWrapperHolder(View view) {
        super(view);
    }
}
