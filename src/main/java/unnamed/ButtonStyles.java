package unnamed;

/**
 * The colour presets of the app's icon button (IconButtons.iconButton's fourth argument;
 * MediaComposeUtils' expandable card passes toggle). The presets' colours are not in the tree:
 * the button draws with the library's default icon button colours for each of them.
 */
public final class ButtonStyles {
    /** The preset of the expand/collapse toggle. */
    public static final ButtonStyles toggle = new ButtonStyles();

    private ButtonStyles() {
    }

    /**
     * The colours ViewUtils2.ActionButton takes when its caller leaves them out: the library's
     * default icon button colours (its other caller, ColorResolver, passes iconButtonColors with
     * only the content colour set).
     */
    public static androidx.compose.material3.IconButtonColors defaultStyle(androidx.compose.runtime.Composer composer) {
        return ComposeValueCalls.iconButtonColors(0L, 0L, 0L, 0L, composer, 0, 15);
    }
}
