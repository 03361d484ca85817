package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

/**
 * The material Text composable in the argument order the layouts call it with.
 */
public final class DefaultTextStyle {
    private DefaultTextStyle() {
    }

    /**
     * Draws text through ComposeValueCalls.text; defaults is the mask of the arguments left at their
     * default. textAlign is boxed here (null when left at its default). The changed flags the
     * callers pass belong to this argument order, so none is handed on: 0 makes the composable
     * compare every argument.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeValueCalls.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
                textAlign == null ? 0 : ((Number) textAlign).intValue(), lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, defaults, composer, 0, 0);
    }
}
