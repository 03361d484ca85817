package unnamed;

import android.content.Context;

/**
 * ContextProvider2.wrap under the name some view builders use.
 */
public final class ContextThemes {
    private ContextThemes() {
    }

    public static Context wrap(Context context, int theme) {
        return ContextProvider2.wrap(context, theme);
    }
}
