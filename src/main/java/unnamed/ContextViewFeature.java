package unnamed;

import android.content.Context;

/**
 * The view feature of the regular layout, over the view's context (binding 6 of the one-input switch).
 * ScreenComponent2's footerProvider (ProviderSwitch 6) is read by DelegatingProvider kind 3 as the
 * ScrollStateHelper its TabController takes (and is the dictionary adapter's input beside it), so this
 * is the screen's dictionary list scroll state. GUESS: it behaves as the translation dialog's
 * ScrollStateHelper for the same TabController parameter, ThemeHelper over the same context.
 */
public final class ContextViewFeature extends ThemeHelper {
    public ContextViewFeature(Context context) {
        super(context);
    }
}
