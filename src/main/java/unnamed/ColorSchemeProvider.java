package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's colours as a CompositionLocal: the ThemeColors that ScaffoldHelper provides. */
public final class ColorSchemeProvider {
    public static final ProvidableCompositionLocal<ThemeColors> local = ScaffoldHelper.colors;

    private ColorSchemeProvider() {
    }
}
