package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** Theme checks of the AppCompat widgets. */
public final class ThemeChecks {
    private ThemeChecks() {
    }

    /** Logs when the context's theme is not an AppCompat one (the widget then may draw wrongly). */
    public static void verify(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
