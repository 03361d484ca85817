package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The collections screen's navigation header bar, as SwitchLambda kinds 17 (CollectionsNavigationHeader: primary in
 * mode 1, the background colour otherwise, drawn only while the list has items) and 18 (the drawer's, with a click that
 * clears the selected translation) call it.
 */
public final class ProgressRenderer {
    private ProgressRenderer() {
    }

    /**
     * modifier (default bit 1), onClick (bit 2), an unknown third argument (bit 4, never given), the bar's colour, an
     * unknown fifth (bit 16, never given). GUESS: the bar's content is not in the tree; a toolbar-high strip in the given
     * colour, clickable when onClick is given, stands in.
     */
    public static void c(Modifier modifier, Function0 onClick, Object third, long color, Object fifth, Composer composer,
            int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        // ya_toolbar_height
        Modifier bar = ComposeValueCalls.height(SizeKt.fillMaxWidth(base, 1.0F),
                PrimitiveResources_androidKt.dimensionResource(2131166307, composer, 0));
        if ((defaults & 2) == 0 && onClick != null) {
            // Mask 28: enabled, click label and role stay the library's defaults.
            bar = ComposeValueCalls.clickable(bar, null, null, true, null, null, onClick, 28);
        }
        Function2 noContent = (c, ch) -> Unit.INSTANCE;
        // Mask 58: shape, content colour and elevations stay the library's defaults.
        ComposeValueCalls.surface(bar, null, color, 0L, 0.0F, 0.0F, noContent, composer, 0, 58);
    }
}
