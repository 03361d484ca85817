package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The translation screen's header button (the language selector's leading item): its icon, its
 * label and what a tap on it does. The fragment picks one of two at onCreateView.
 */
public final class SelectorState {
    public final int iconRes;
    public final int textRes;
    public final Function0 onClick;
    /** R8 names the composables read these by. */
    public final int a;
    public final int b;
    public final Function0 c;

    public SelectorState(int iconRes, int textRes, Function0 onClick) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.onClick = onClick;
        this.a = iconRes;
        this.b = textRes;
        this.c = onClick;
    }
}
