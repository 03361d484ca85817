package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/**
 * The text composable in the form its callers make the call: without the auto size, font family
 * and decoration arguments, which they always leave at their default.
 */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Shows text. A set bit of defaults takes the default instead, by the argument's index in
     * material3 1.4's Text (see ComposeValueCalls.text); fontStyle is always left at its default.
     * The caller's changed flags are not passed on, so every argument is compared.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // A missing alignment is left at its default (bit 10); a TextAlign hashes to its Int value.
        int align = textAlign != null ? textAlign.hashCode() : 0;
        int textDefaults = textAlign != null ? defaults : defaults | (1 << 10);
        ComposeValueCalls.text(text, modifier, color, fontSize, fontWeight, null, letterSpacing, align, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, textDefaults | (1 << 7), composer, 0, 0);
    }

    /**
     * Named only by ComposableLambdaWrapper kind 12, which nothing builds: a widget text with its own style
     * type; no body known.
     */
    public static void text(String text, Modifier modifier, Object style, int maxLines, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("TextComposables.text (ComposableLambdaWrapper kind 12): no body known");
    }
}
