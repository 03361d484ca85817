/*
 * Composes one line of status text inside a row. The string is picked by the variant's ordinal,
 * the row weight gives the text the remaining width, and the text uses text16 with the theme's
 * secondary color, normal weight and a scaled size. A restart group wraps the whole call. When the
 * group ends, a RowState2 of kind 1 is registered so the same arguments can be replayed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

/**
 * The status label of a row (one string per FocusVariant ordinal), which CommonUtils3 held (moved verbatim);
 * RowLabelContent kind 1 shows it.
 */
public final class StatusTextRow {
    public static final void StatusText(RowScope u8cVar, FocusVariant qf, Composer composer, int i) {
        int i2;
        String strQ;
        composer.startRestartGroup(606431495);
        // When the scope's bits (2 and 4) are unset, the composer is asked. When the variant's
        // bits (16 and 32) are unset, its ordinal is compared: 32 if it changed, 16 if not.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(u8cVar) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(qf.ordinal()) ? 32 : 16;
        }
        // The work is skipped only when the flags masked by 19 equal 18, meaning not forced and
        // both inputs unchanged, and the composer is skipping.
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            // Weight 1 with fill true makes the text take all the width left in the row.
            Modifier modifierZ = u8cVar.weight(Modifier.Companion, 1.0f, true);
            // Ordinals 0 to 4 each read a string resource inside their own group, and any other
            // ordinal throws the error that ComposeErrors.h builds.
            switch (qf.ordinal()) {
                case 0:
                    strQ = ComposerUpdater.groupString(composer, -2067681115, 2131952052);
                    break;
                case 1:
                    strQ = ComposerUpdater.groupString(composer, -2067676763, 2131952056);
                    break;
                case 2:
                    strQ = ComposerUpdater.groupString(composer, -2067672279, 2131952053);
                    break;
                case 3:
                    strQ = ComposerUpdater.groupString(composer, -2067667671, 2131952057);
                    break;
                case 4:
                    strQ = ComposerUpdater.groupString(composer, -2067663195, 2131952051);
                    break;
                default:
                    throw ComposeErrors.h(-2067682843, composer, false);
            }
            ProvidableCompositionLocal textStyle = ScaffoldHelper.typography;
            TextStyle typographyStyle = ((TypographyStyles) composer.consume(textStyle)).text16;
            long pTextSecondary = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary;
            FontWeight defaultWithColor = FontWeight.Companion.getNormal();
            TextStyle l0TextStyle = ((TypographyStyles) composer.consume(textStyle)).text16;
            long jB = l0TextStyle.a.b;
            composer.consume(ScaffoldHelper.textMetrics);
            ComposeNodeSetter.f(jB);
            // The style is a copy of text16 with the secondary color, normal weight and 1.2 times
            // its font size; for example, 15sp becomes 18sp.
            ComposeValueCalls.text(strQ, modifierZ, 0L, 0L, null, null, 0L, 0, 0L, 2, false, 0, 0, null, ComposeValueCalls.copy(typographyStyle, pTextSecondary, 0L, defaultWithColor, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, jB), null, null, 16646138), 126972, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the replay keeps the caller's
        // original flags i, not the computed i2.
        ScopeUpdateScope composerScopeR = composer.endRestartGroup();
        if (composerScopeR != null) {
            composerScopeR.updateScope(new RowState2(u8cVar, qf, i, (byte) 1));
        }
    }
}
