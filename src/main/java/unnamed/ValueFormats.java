package unnamed;

import kotlin.jvm.functions.Function1;

/** The converter a size's "unit" is written with: the unit's suffix ("dp", "sp", "px"). */
public final class ValueFormats {
    public static final Function1 FORMAT = UnitTypes.TO_STRING;

    private ValueFormats() {
    }
}
