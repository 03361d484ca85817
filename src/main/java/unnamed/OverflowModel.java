package unnamed;

import android.content.Context;

/** The content of the overflow popup window, built in the anchor view's context. */
public final class OverflowModel {
    public final Context context;

    public OverflowModel(Context context) {
        this.context = context;
    }
}
