package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Html_androidKt;
import androidx.compose.ui.text.TextLinkStyles;

/**
 * Text given as HTML read into styled text.
 */
public final class TextParsing {
    private TextParsing() {
    }

    /** text read as HTML; its links are styled by linkStyles. */
    public static AnnotatedString parse(TextLinkStyles linkStyles, String text) {
        return Html_androidKt.fromHtml(AnnotatedString.Companion, text, linkStyles, null);
    }
}
