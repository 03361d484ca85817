// Stand-in for the ads SDK's shared settings log (its lock guards the SDK-wide settings); nothing is stored here.
package unnamed;

public final class AppLogger {
    /** The lock the SDK takes around its shared settings. */
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    /** The SDK-wide instance (ListCache.getLogger). */
    public static final AppLogger INSTANCE = new AppLogger();
    /** The last SDK configuration received; written under lock. */
    public Object configuration;
}
