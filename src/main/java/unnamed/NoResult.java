package unnamed;

import kotlin.Unit;

/**
 * The result of a task that gives nothing back: the Kotlin Unit value.
 */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
