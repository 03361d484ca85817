/*
 * Compose row content that shows one title text styled by the captured selected flag. Selected
 * uses the title16 style, the primary color and semi-bold weight; unselected uses text14, the
 * secondary color and normal weight. Either way, the chosen style is copied with that color and
 * weight, the regular font family and title16's font size, then passed to the text call.
 */
package unnamed;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextStyleContent implements Function3 {
    public final boolean $selected;
    public final String $title;

    public TextStyleContent(boolean selected, String title) {
        this.$selected = selected;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope weightModifier = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The body is skipped only when the changed flags masked with 17 equal 16 and the composer
        // allows skipping; skipToGroupEnd then keeps the previous output.
        if (((intValue & 17) != 16 || !composer.getSkipping())) {
            boolean selected = this.$selected;
            TextStyle textStyle;
            if (selected) {
                // Each branch opens its own replace group with a distinct key, so Compose keeps
                // the slots read in the two branches apart.
                composer.startReplaceGroup(-960872047);
                textStyle = composer.consume(ScaffoldHelper.typography).title16;
            } else {
                composer.startReplaceGroup(-960871086);
                textStyle = composer.consume(ScaffoldHelper.typography).text14;
            }
            // This single end call closes whichever of the two groups was started above.
            composer.endReplaceGroup();
            long color;
            if (selected) {
                composer.startReplaceGroup(277926903);
                color = composer.consume(ScaffoldHelper.colors).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(278023282);
                color = composer.consume(ScaffoldHelper.colors).secondary;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.font.FontFamily shape = composer.consume(ScaffoldHelper.fonts).regular;
            FontWeight icon = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            long size = ComposeValueCalls.fontSize(composer.consume(ScaffoldHelper.typography).title16);
            long dimension = TextUnitKt.getSp(0);
            TextStyle copy$default = ComposeValueCalls.copy(textStyle, color, 0L, icon, ComposeValueCalls.fontStyle(0), shape, dimension, 0L, 3, 0, size, null, null, 16613202);
            ComposeValueCalls.text(this.$title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, copy$default, 131070, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
