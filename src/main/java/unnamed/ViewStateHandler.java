package unnamed;

import android.view.View;

/**
 * Handles the state of one view: whether it is enabled for a value, and how a value binds to it.
 */
public abstract class ViewStateHandler {
    public final View view;

    public ViewStateHandler(View view) {
        this.view = view;
    }

    public abstract boolean isEnabled(View view, Object value);

    public abstract void onBind(View view, Object value);
}
