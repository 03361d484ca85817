package unnamed;

import android.content.Context;

/**
 * Built by the camera screen's language bar (OcrLanguageBarNewFlow) with its context.
 * GUESS: the bar keeps it in a field and calls nothing on it, so it only holds the context.
 */
public final class LanguageBarHelper {
    public final Context context;

    public LanguageBarHelper(Context context) {
        this.context = context;
    }
}
