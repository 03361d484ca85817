package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The keyboards (input methods) of the device. */
public final class InputMethods {
    private InputMethods() {
    }

    /** The flattened component name of the default keyboard, or null when none is set. */
    public static String defaultId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    }
}
