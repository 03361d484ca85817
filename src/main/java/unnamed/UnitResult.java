package unnamed;

/**
 * Kotlin's Unit, as the tree visitors and effects return it (UnitMarker.INSTANCE).
 */
public final class UnitResult extends UnitMarker {
}
