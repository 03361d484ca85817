package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function0;

/**
 * A text that takes part in a selection container's selection: layoutProvider gives its current
 * text layout (null before the first layout).
 */
public abstract class SelectableText {
    public final Function0 layoutProvider;

    protected SelectableText(Function0 layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    /** The text's layout coordinates, or null when it is not laid out. */
    public abstract LongPair3 coordinates();

    /** The offset after the last character of layout that is visible (not cut off by a height limit). */
    public abstract int lastVisibleOffset(TextLayoutResult layout);
}
