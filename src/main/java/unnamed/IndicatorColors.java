package unnamed;

/**
 * Named by SwitchingComposableLambda kind 4, which nothing builds, and CommonUtils3 (library code merged
 * in): a progress indicator colour as a packed Color long, value not known.
 */
public final class IndicatorColors {
    public static long e;

    private IndicatorColors() {
    }
}
