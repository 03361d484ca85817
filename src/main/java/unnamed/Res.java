package unnamed;

import kotlin.Unit;

/**
 * The value AnimatedOverlayFunction's two functions return: both are Unit-returning lambdas (a draw
 * block and a tab-click handler), so this is Kotlin's Unit.
 */
public final class Res {
    public static final Unit InAppNotificationsDial2 = Unit.INSTANCE;

    private Res() {
    }
}
