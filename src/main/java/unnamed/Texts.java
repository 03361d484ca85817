package unnamed;

/**
 * Text helpers.
 */
public final class Texts {
    private Texts() {
    }

    /** Joins the three parts in order, as Strings.concat does. */
    public static String concat(String first, String second, String third) {
        return Strings.concat(first, second, third);
    }

    /**
     * material3 Text of a String (any text is taken as its String), as ComposeValueCalls.text; textAlign is a TextAlign or null. A set
     * bit of defaults takes the default instead, by the parameter's index in material3 1.4's Text.
     */
    public static void text(CharSequence text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // TextAlign's hash code is its Int value.
        ComposeValueCalls.text(text.toString(), modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign == null ? 0 : textAlign.hashCode(), lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, defaults, composer, 0, 0);
    }

    /** material3 Text of an AnnotatedString, as ComposeValueCalls.text. */
    public static void annotatedText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ComposeValueCalls.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, defaults, composer, 0, 0);
    }
}
