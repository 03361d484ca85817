package unnamed;

/**
 * Presets the callers of the app's design-system button (ButtonComposables) hand it: the onboarding
 * page passes primary as its colours, UiHelpers' list action button passes plain, TextRowHelper's
 * labelled message DEFAULT. What the presets hold is not in the tree: the button draws with the
 * library's colours for each of them.
 */
public final class ButtonStyle {
    public static final ButtonStyle primary = new ButtonStyle();
    public static final ButtonStyle plain = new ButtonStyle();
    public static final ButtonStyle DEFAULT = new ButtonStyle();

    private ButtonStyle() {
    }
}
