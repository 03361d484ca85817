package unnamed;

/**
 * ScreenComponent's no-input factories, which the shrinker had kept as static fields of unrelated classes
 * (CommonUtils3.s, MediaComposeUtils.G, WarnLogger.B).
 */
public final class ScreenComponentFactories {
    /**
     * ScreenComponent's logger binding: the photo screen's presenter, which holds its image
     * (SharedImageHolder; PhotoRecognizeActivity reads it as its OcrBackHandler).
     */
    public static final InstanceProvider logger = SharedImageHolder::new;
    /** ScreenComponent's analytics binding. */
    public static final InstanceProvider analytics = new UnshownFactory("ScreenComponent.analytics");
    /**
     * ScreenComponent's emptyState binding, read only by ComponentProvider5 as the CacheHolder. GUESS:
     * what it builds is not shown and the photo screen's shown path never reads it: null.
     */
    public static final InstanceProvider emptyState = () -> null;
}
