package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class Constants3 {

    /**
     * Fixed list holding 0, 1, 2 and 3 in that order.
     */
    public static final List SMALL_INTS = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
    public static final Logger6 DEFAULTS = new Logger6((byte) 24);
    /**
     * The source given with the suggest experiment flag (suggest_prefs), as DEFAULTS is for
     * camera_api. Nothing reads a flag's source, so it only marks the flag.
     */
    public static final Object SUGGEST_PREFS = new Object();
}
