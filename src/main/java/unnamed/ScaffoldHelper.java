/*
 * Defines the app's Compose theme as four static CompositionLocals (colors, typography, fonts and
 * text metrics) and a composable that provides them around a screen's content. Each local's
 * default factory returns the same value provideTheme supplies, so a read outside provideTheme
 * still gets the light colors and the shared singletons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Compose theme: the CompositionLocals that hold its colors, text styles, fonts and text
 * metrics, and the composable that provides them to a screen's content.
 */
public final class ScaffoldHelper {
    /**
     * Built once when the class loads and shared by the locals' defaults and by every provideTheme
     * call.
     */
    private static final TypographyStyles TYPOGRAPHY = new TypographyStyles();
    private static final AppFonts FONTS = new AppFonts();
    private static final LineHeightConfig TEXT_METRICS = new LineHeightConfig();

    public static final ProvidableCompositionLocal<ThemeColors> colors = CompositionLocalKt.staticCompositionLocalOf(() -> ThemeColors.LIGHT);
    public static final ProvidableCompositionLocal<TypographyStyles> typography = CompositionLocalKt.staticCompositionLocalOf(() -> TYPOGRAPHY);
    public static final ProvidableCompositionLocal<AppFonts> fonts = CompositionLocalKt.staticCompositionLocalOf(() -> FONTS);
    public static final ProvidableCompositionLocal<LineHeightConfig> textMetrics = CompositionLocalKt.staticCompositionLocalOf(() -> TEXT_METRICS);

    private ScaffoldHelper() {
    }

    /** provideTheme under the name some composables call it by. */
    public static void wrap(Function2 content, Composer composer, int changed) {
        provideTheme(content, composer, changed);
    }

    /**
     * Draws content with the theme's colors, text styles, fonts and text metrics provided.
     */
    public static void provideTheme(Function2 content, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-1402315417);
        int dirty = changed;
        // When the caller has not already classified content (bits 1 and 2 of changed clear), it
        // is compared by instance: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 4 : 2;
        }
        // With changed 0 and the same content, dirty is 2, so a skipping composer jumps to the
        // group end; new content gives dirty 4, and 4 & 3 is 0, so the values are provided again.
        if ((dirty & 3) != 2 || !restartGroup.getSkipping()) {
            ProvidedValue[] values = {colors.provides(ThemeColors.LIGHT), typography.provides(TYPOGRAPHY), fonts.provides(FONTS), textMetrics.provides(TEXT_METRICS)};
            CompositionLocalKt.CompositionLocalProvider(values, content, restartGroup, 0);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // Bit 0 forces the restarted call to recompose instead of skipping.
                provideTheme(content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
