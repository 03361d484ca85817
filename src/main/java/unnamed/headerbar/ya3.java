package unnamed.headerbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeValueCalls;
import unnamed.LanguageOption;
import unnamed.ScaffoldHelper;

/** The translation header's language label, as LanguageSelectorUi calls it (ya3 is a modifier/flow bag in package unnamed). */
public final class ya3 {
    private ya3() {
    }

    /**
     * The selected language's name as a clickable text: option, the click's label, modifier (null: none), content colour
     * (0: the theme's onSurface), onClick. GUESS: the design system's body is not in the tree; a plain material3 text on
     * one line stands in, the string given as the click's accessibility label.
     */
    public static void e(LanguageOption option, String clickLabel, Modifier modifier, long color, Function0 onClick,
            Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        // Mask 16: the role stays unset.
        Modifier clickModifier = ComposeValueCalls.clickable(base, null, null, true, clickLabel, null, onClick, 16);
        long textColor = color != 0L ? color : composer.consume(ScaffoldHelper.colors).onSurface;
        String name = option == null || option.label() == null ? "" : option.label();
        // Given: modifier, colour, overflow 2 (ellipsis) and maxLines 1; everything else at the library's defaults.
        ComposeValueCalls.text(name, clickModifier, textColor, 0L, null, null, 0L, 0, 0L, 2, true, 1, 1, null, null,
                241104, composer, 0, 0);
    }
}
