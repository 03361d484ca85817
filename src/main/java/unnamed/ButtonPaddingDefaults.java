package unnamed;

/**
 * The content preset UiHelpers' buttons (the list action button and the intro's button) hand the
 * design-system button (ButtonComposables). What it holds is not in the tree; the button's content
 * is drawn as given.
 */
public final class ButtonPaddingDefaults {
    public static final ButtonPaddingDefaults content = new ButtonPaddingDefaults();

    private ButtonPaddingDefaults() {
    }
}
