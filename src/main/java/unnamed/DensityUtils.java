package unnamed;

import android.content.Context;

import java.util.Locale;

public final class DensityUtils {
    /**
     * The current default locale as text, e.g. "en_US". It changes when the device language does.
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * dp converted to whole pixels for the context's display (see DensityUtils2.dpToPx).
     */
    public static int dpToPx(float dp, Context context) {
        return DensityUtils2.dpToPx(dp, context);
    }
}
