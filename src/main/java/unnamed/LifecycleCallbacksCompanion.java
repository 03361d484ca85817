package unnamed;

/**
 * The companion of LifecycleCallbacks; its single instance is LifecycleCallbacks.NONE.
 */
public final class LifecycleCallbacksCompanion {
    public static final LifecycleCallbacksCompanion INSTANCE = new LifecycleCallbacksCompanion();

    private LifecycleCallbacksCompanion() {
    }
}
