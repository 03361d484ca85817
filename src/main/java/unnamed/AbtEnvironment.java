package unnamed;

/**
 * The analytics side of AbtLaunchTask: identity is the analytics whose ucid provider gives the
 * event's "ucid".
 */
public final class AbtEnvironment {
    public final TranslateAnalytics identity;

    public AbtEnvironment(TranslateAnalytics identity) {
        this.identity = identity;
    }
}
