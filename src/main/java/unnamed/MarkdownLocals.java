package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition locals of markdown rendering, with the defaults LocalDefaults gives them: the
 * bullet and number marker formats, and no typography or padding unless provided.
 */
public final class MarkdownLocals {
    public static final ProvidableCompositionLocal LOCAL_BULLET_HANDLER = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaults((byte) 6));
    public static final ProvidableCompositionLocal LOCAL_NUMBER_HANDLER = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaults((byte) 13));
    public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaults((byte) 16));
    public static final ProvidableCompositionLocal LOCAL_PADDING = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaults((byte) 17));
    // GUESS: like typography and padding, no default; reading it unprovided fails.
    public static final ProvidableCompositionLocal LOCAL_COMPONENTS = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No local MarkdownComponents");
    });

    private MarkdownLocals() {
    }
}
