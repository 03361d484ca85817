package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit, as the tree visitors and effects return it.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
