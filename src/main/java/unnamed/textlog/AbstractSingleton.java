package unnamed.textlog;

import android.content.Context;
import android.provider.Settings;

/**
 * The input method lookup the text logger's report makes (DispatchingFunction's kind 28). The
 * unnamed.AbstractSingleton of the same name is the singletons' base, another meaning.
 */
public final class AbstractSingleton {
    private AbstractSingleton() {
    }

    /** The current input method's id (a flattened component name), or null when none is set. */
    public static String getCurrentInputMethod(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    }
}
