package unnamed;

/**
 * A preset of the app button's sixth argument (Buttons.textButton; the labelled row's action button
 * passes INSTANCE). The other sites of the same button pass size metrics there (ButtonPadding
 * (48, 12, 12, 20, 20)); what this preset holds is not in the tree, so the button keeps the
 * library's default size and padding for it.
 */
public final class ButtonColorsHolder {
    public static final ButtonColorsHolder INSTANCE = new ButtonColorsHolder();

    private ButtonColorsHolder() {
    }
}
