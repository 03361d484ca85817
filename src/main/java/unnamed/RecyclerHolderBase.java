package unnamed;

import android.view.View;

/**
 * Keeps a view that is reused; recycle resets a view of that kind before its next use.
 */
public abstract class RecyclerHolderBase {
    public final View view;

    public RecyclerHolderBase(View view) {
        this.view = view;
    }

    public abstract void recycle(View v);
}
