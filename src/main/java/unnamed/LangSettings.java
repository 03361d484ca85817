package unnamed;

import android.content.Context;

/**
 * The language detector's settings (the Token's settings in TaggedRunnable tag 5): the context whose
 * files hold the detector's component.
 */
public final class LangSettings {
    public final Context context;

    public LangSettings(Context context) {
        this.context = context;
    }
}
