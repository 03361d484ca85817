package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The shared empty map. */
public final class i26 {
    public static final Map a = MapsKt.emptyMap();

    private i26() {
    }
}
