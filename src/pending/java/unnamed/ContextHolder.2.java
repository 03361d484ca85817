package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    /**
     * Holds the Context it was given; the field is final and never reassigned.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
}
