package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;

/**
 * Link movement for a text view, made with the context of the view it serves.
 */
public final class ContextLinkMovementMethod extends LinkMovementMethod {
    public final Context context;

    public ContextLinkMovementMethod(Context context) {
        this.context = context;
    }
}
