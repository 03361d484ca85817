package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The standard alignments under the names layout calls use.
 */
public final class Alignments {
    /**
     * Not an alignment: the colour preset CommonUtils hands the design-system button of its retry
     * action. ButtonComponent draws the library's colours whatever preset it gets.
     */
    public static final ButtonStyle trailing = ButtonStyle.DEFAULT;

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = topStart;
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment CENTER = center;
    public static final Alignment innerCenter = center;
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment END_BOTTOM = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally;

    /**
     * Not a layout alignment: the colour preset ComposeUiUtils' onboarding button hands the
     * design-system button, the same as uih.Alignments.buttonAlignment.
     */
    public static final ButtonStyle CONTENT_ALIGNMENT = ButtonStyle.DEFAULT;

    private Alignments() {
    }
}
