package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals of the Compose UI copy (R8 kept them in one holder). LOCAL_METRICS and
 * localTheme are the same local, the copy's LocalViewConfiguration (its value a LayoutMetrics):
 * the selection handle reads it and provides it again inside its popup, and nothing in the copy
 * reads a member of it. Nothing provides it at the root (the library's own LocalViewConfiguration
 * is what the real views provide), so it defaults to null instead of failing as the library's does.
 */
public final class ThemeProvider2 {
    public static final ProvidableCompositionLocal LOCAL_METRICS = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal localTheme = LOCAL_METRICS;

    private ThemeProvider2() {
    }
}
