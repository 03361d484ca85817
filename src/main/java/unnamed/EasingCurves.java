package unnamed;

/**
 * Another holder of the shared easing curves; the curve is the one in Easings.
 */
public final class EasingCurves {
    public static final IdentityFloatFunction standard = Easings.standard;

    private EasingCurves() {
    }
}
