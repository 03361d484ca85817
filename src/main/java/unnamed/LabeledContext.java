package unnamed;

import android.content.Context;

/**
 * A context with the app id's label: the id provider's title, or "UNKNOWN" when it has none.
 */
public final class LabeledContext {
    public final Context context;
    public final String label;

    public LabeledContext(Context context, String label) {
        this.context = context;
        this.label = label;
    }
}
