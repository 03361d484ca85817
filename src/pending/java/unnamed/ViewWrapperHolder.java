package unnamed;

import android.view.View;

/**
 * Adds nothing to RecyclerHolder. It only passes the given view through.
 */
public final class ViewWrapperHolder extends RecyclerHolder {

    public ViewWrapperHolder(View view) {
        super(view);
    }
}
