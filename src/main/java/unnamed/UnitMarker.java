package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit, the value a body with nothing to return gives back.
 */
public class UnitMarker {
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    UnitMarker() {
    }
}
