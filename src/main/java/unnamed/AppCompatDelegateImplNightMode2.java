package unnamed;

/**
 * Compose's linear interpolation as the check mark drawing calls it under this name.
 */
public final class AppCompatDelegateImplNightMode2 {
    private AppCompatDelegateImplNightMode2() {
    }

    /**
     * start at fraction 0, stop at fraction 1, linear in between.
     */
    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }
}
