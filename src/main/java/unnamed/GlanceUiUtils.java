package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Named by ComposableSingletonContent kind 26, which nothing builds: the background content it hands to
 * the swipe-to-dismiss box; its content is not known. (Other files name more members of this class.)
 */
public final class GlanceUiUtils {
    public static Function3 TitledRowPaddedLambda;

    private GlanceUiUtils() {
    }
}
