package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals of the Compose UI copy (R8 kept them in one holder). LOCAL_METRICS and
 * localTheme are the same local, the copy's LocalViewConfiguration (its value a LayoutMetrics):
 * the selection handle reads it and provides it again inside its popup. As in the library, it has
 * no default: reading it where nothing provides it fails.
 */
public final class ThemeProvider2 {
    public static final ProvidableCompositionLocal LOCAL_METRICS = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    });
    public static final ProvidableCompositionLocal localTheme = LOCAL_METRICS;

    private ThemeProvider2() {
    }
}
