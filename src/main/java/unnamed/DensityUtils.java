package unnamed;

import java.util.Locale;

public final class DensityUtils {
    /**
     * The current default locale as text, e.g. "en_US". It changes when the device language does.
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /** dp to whole pixels, rounded (DensityUtils2.dpToPx); e.g. 420dp at density 2.0 gives 840px. */
    public static int dpToPx(float dp, android.content.Context context) {
        return DensityUtils2.dpToPx(dp, context);
    }
}
