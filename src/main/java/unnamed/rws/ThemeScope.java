package unnamed.rws;

import androidx.compose.runtime.Composer;

/** Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start reaches neither): draws the screen's body under a theme. No body known. */
public final class ThemeScope {
    private ThemeScope() {
    }

    public static void provide(Object content, Composer composer, int changed) {
        throw new UnsupportedOperationException("ThemeScope.provide: InsertionAdapter.renderWithStyle is not reached");
    }
}
