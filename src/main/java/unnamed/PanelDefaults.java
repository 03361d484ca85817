package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Named only by SwitchingComposableLambda kind 26, which nothing builds: the background content it hands to
 * the swipe-to-dismiss box; its content is not known.
 */
public final class PanelDefaults {
    public static Function3 f;

    private PanelDefaults() {
    }
}
