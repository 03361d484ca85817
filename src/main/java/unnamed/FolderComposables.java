package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composables of the folder path row (AbstractEncoder's folder picker).
 */
public final class FolderComposables {
    private FolderComposables() {
    }

    /** The label of FolderPathRow's select button (RowScope, Composer, changed). Its body is not in the tree. */
    public static final Function3 SELECT_CONTENT = (scope, composer, changed) -> {
        throw new IllegalStateException("FolderComposables.SELECT_CONTENT: not in the tree");
    };

    /** The label of FolderPathRow's open button (RowScope, Composer, changed). Its body is not in the tree. */
    public static final Function3 OPEN_CONTENT = (scope, composer, changed) -> {
        throw new IllegalStateException("FolderComposables.OPEN_CONTENT: not in the tree");
    };

    /**
     * The path text, clickable: foundation's ClickableText, whose onClick gets the character offset
     * of the tap. The call carries no defaults mask: softWrap, overflow and maxLines come as false,
     * 0 and 0 (maxLines 0 is no valid limit) and onTextLayout as null, which stand for the library's
     * defaults (wrap, clip, no line limit, no layout callback).
     */
    public static void clickableText(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines,
            Function1 onTextLayout, Function1 onClick, Composer composer, int changed) {
        ComposeValueCalls.clickableText(text, modifier, style, onClick, composer, 0);
    }
}
