/*
 * Holds Kotlin's Unit singleton in a static field, so every reader gets that same instance.
 */
package unnamed;

import kotlin.Unit;

public final class pjf {
    public static final Unit a = Unit.INSTANCE;
}
