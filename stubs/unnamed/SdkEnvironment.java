// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public class SdkEnvironment {
    private static final SdkEnvironment CURRENT = new SdkEnvironment();

    public static SdkEnvironment current() {
        return CURRENT;
    }

    /** The stand-in has no SDK error reporter. */
    public Object errorReporter() {
        return null;
    }

    /** The stand-in sends no SDK statistics: no URL. */
    public String statsUrl() {
        return null;
    }
}
