package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    /**
     * The context is stored as given; null is not rejected here.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
}
