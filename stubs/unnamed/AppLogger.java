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
    /** Whether the SDK is enabled: never, as no SDK runs behind this stand-in. */
    public final kotlinx.coroutines.flow.StateFlow<Boolean> isEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The startup parameters, from the startup parameters store: none, as no startup request is made. */
    public StartupParams getStartupParams(android.content.Context context) {
        return StartupParamsStore.INSTANCE.getStartupParams(context);
    }
}
