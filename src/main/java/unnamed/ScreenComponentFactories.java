package unnamed;

/**
 * ScreenComponent's no-input factories, which the shrinker had kept as static fields of unrelated classes
 * (CommonUtils3.s, MediaComposeUtils.G, WarnLogger.B).
 */
public final class ScreenComponentFactories {
    /** ScreenComponent's logger binding. */
    public static final InstanceProvider logger = new UnshownFactory("ScreenComponent.logger");
    /** ScreenComponent's analytics binding. */
    public static final InstanceProvider analytics = new UnshownFactory("ScreenComponent.analytics");
    /** ScreenComponent's emptyState binding. */
    public static final InstanceProvider emptyState = new UnshownFactory("ScreenComponent.emptyState");
}
