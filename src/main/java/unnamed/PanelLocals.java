package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The side panels of the screen as a composition local. GUESS: without a provided value, both
 * panels read as closed.
 */
public final class PanelLocals {
    public static final ProvidableCompositionLocal LOCAL_PANELS = CompositionLocalKt.staticCompositionLocalOf(SidePanels::new);

    private PanelLocals() {
    }
}
