package unnamed.headerbar;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeValueCalls;
import unnamed.ScaffoldHelper;

/** The translation header's design-system button, as LanguageSelectorUi calls it. */
public final class esd {
    private esd() {
    }

    /**
     * An icon button: onClick, modifier (default bit 2), enabled (default bit 4, true), size token, colours, shape token,
     * content. GUESS: the design system's body is not in the tree; material3's IconButton in the given content colour
     * (the theme's onSurface when the colours leave it 0) stands in, keeping its own size and shape.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, s8g size, in7 colors, n81 shape,
            Function2 content, Composer composer, int changed, int defaults) {
        Modifier buttonModifier = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        long given = colors == null ? 0L : colors.a();
        long contentColor = given != 0L ? given : composer.consume(ScaffoldHelper.colors).onSurface;
        // Mask 13 leaves the container colours and the disabled content colour at the library's defaults.
        IconButtonColors buttonColors = ComposeValueCalls.iconButtonColors(0L, contentColor, 0L, 0L, composer, 0, 13);
        // Mask 16: the interaction source stays the library's default.
        IconButtonKt.IconButton(onClick, buttonModifier, isEnabled, buttonColors, null, content, composer, 0, 16);
    }
}
