package unnamed;

import kotlin.Unit;

/** The Unit value under the name the code reads it by. */
public final class UnitHolder {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitHolder() {
    }
}
