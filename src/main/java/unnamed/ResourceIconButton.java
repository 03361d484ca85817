package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's icon button built from resources: a material IconButton running onClick, showing the
 * drawable iconRes described by the string descriptionRes, tinted with tint (ARGB colour value).
 * Composable: callers pass their Composer, their changed flags and a defaults mask, in which bit 1
 * leaves modifier at Modifier and bit 8 leaves tint at the current content colour.
 */
public final class ResourceIconButton {
    private ResourceIconButton() {
    }

    public static void render(Modifier modifier, int descriptionRes, int iconRes, long tint, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Modifier target = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean defaultTint = (defaults & 8) != 0;
        Function2 content = (Function2<Composer, Integer, Unit>) (contentComposer, flags) -> {
            // Icon's defaults: bit 4 is its modifier, bit 8 its tint.
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(iconRes, contentComposer, 0),
                    StringResources_androidKt.stringResource(descriptionRes, contentComposer, 0), null, tint,
                    contentComposer, 0, defaultTint ? 12 : 4);
            return Unit.INSTANCE;
        };
        // enabled, colors and interactionSource (bits 4, 8, 16) keep the material defaults.
        IconButtonKt.IconButton(onClick, target, false, null, null, content, composer, 0, 28);
    }
}
