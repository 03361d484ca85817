package unnamed;

/**
 * The size metrics of the app's design-system button (in dp), the slot after its colours: a minimum
 * height, then two vertical and two horizontal paddings (GUESS on their order). TextRowHelper and
 * the onboarding page pass (48, 12, 12, 20, 20); DEFAULT, which the folder picker's buttons use,
 * has those values too (GUESS).
 */
public final class ButtonPadding {
    public static final ButtonPadding DEFAULT = new ButtonPadding(48.0f, 12.0f, 12.0f, 20.0f, 20.0f);
    public static final ButtonPadding instance = DEFAULT;

    public final float minHeight;
    public final float paddingTop;
    public final float paddingBottom;
    public final float paddingStart;
    public final float paddingEnd;

    public ButtonPadding(float minHeight, float paddingTop, float paddingBottom, float paddingStart, float paddingEnd) {
        this.minHeight = minHeight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
}
