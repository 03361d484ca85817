package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments the inlined layout calls pass, under their short names.
 */
public final class AlignmentCenter {
    /** Content at the top start (a text field's content). */
    public static final Alignment h = Alignment.Companion.getTopStart();
    /** A row's default: children at the top. */
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    /** A column's default: children at the start. */
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    /** Children centred horizontally. */
    public static final Alignment.Horizontal r = Alignment.Companion.getCenterHorizontally();
    /** Content at the end, centred vertically. */
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();

    private AlignmentCenter() {
    }
}
