package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class ExecutorWrapper {
    private ExecutorWrapper() {
    }

    /** Whether the system is in dark theme, read in composition. */
    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /**
     * The border TextRowHelper.DebugContainer draws around its box, which nothing builds: the call
     * it makes, no body known.
     */
    public static androidx.compose.ui.Modifier debugBorder(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.Shape shape) {
        throw new UnsupportedOperationException("ExecutorWrapper.debugBorder: no body known");
    }
}
