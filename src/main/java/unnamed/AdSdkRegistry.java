package unnamed;

/**
 * The ads SDK's process-wide state, built once by ViewUtils2.getInstance: its resource holder,
 * listener registry and init parameters, and its state (1 once built).
 */
public final class AdSdkRegistry {
    public static volatile AdSdkRegistry sharedInstance;
    public static final Object lock = new Object();

    public Object resourceHolder;
    public Object listenerRegistry;
    public Object initParams;
    public int state;

    public AdSdkRegistry() {
    }
}
