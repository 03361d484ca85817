package unnamed;

import java.util.Locale;

public final class DensityUtils {
    /**
     * The current default locale as text, e.g. "en_US". It changes when the device language does.
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }
}
