/*
 * Compose content lambda for a row that draws a string-resource label in the theme's title16
 * style. It applies normal weight, a size value obtained by scaling title16's font size by 1.5,
 * and a color chosen by state: primary when true, secondary when false. When Compose reports
 * nothing changed and the composer can skip, it emits nothing.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;

public final class ToggleLabelRenderer implements kotlin.jvm.functions.Function3 {
    public final boolean state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope weightModifier = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;

        // If the masked changed flags equal 16 and the composer is skipping, the body is skipped,
        // and skipToGroupEnd keeps the slot table aligned.
        if (((i & 17) != 16 || !composer.getSkipping())) {
            String label = StringResources_androidKt.stringResource(2131952158, composer, 0);
            CompositionLocal typographyKey = ScaffoldHelper.typography;

            TextStyle positionKey = ((TypographyStyles) composer.consume(typographyKey)).title16;
            long j = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).title16);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(j);
            // The mask keeps the unit bits of the packed font size value, so the scaled value
            // keeps the same unit type.
            long scaled = CollectionEnumMappings.scaleDuration(1.5f, j, j & 0xFF00000000L);

            long color;
            if (state) {
                // Each branch has its own replace-group key, so the composer can tell which color
                // branch ran from one recomposition to the next.
                composer.startReplaceGroup(672432379);
                color = composer.consume(ScaffoldHelper.colors).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(672549528);
                color = composer.consume(ScaffoldHelper.colors).secondary;
                composer.endReplaceGroup();
            }

            TextStyle style = ComposeValueCalls.copy(positionKey, color, 0L, FontWeight.Companion.getNormal(), null, null, 0L, 0L, 0, 0, scaled, null, null, 16646138);

            ComposeValueCalls.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, style, 131070, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, as the Kotlin Function3 contract requires.
        return Unit.INSTANCE;
    }

    public ToggleLabelRenderer(boolean state) {
        this.state = state;
    }
}
